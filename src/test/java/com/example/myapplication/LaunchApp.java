/*
 * Resolves the launcher activity from the manifest instead of naming it. It then follows each
 * started intent in turn until an activity starts none, reaching whatever screen the launch chain
 * ends on. NATIVE graphics mode makes draw() produce real pixels for the PNG. The run waits for
 * the grid, the pager pages and every page's image before printing texts and capturing.
 */
package com.example.myapplication;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: Robolectric is this app's host here. It starts the backend stand-in, launches the
 * manifest's launcher activity as a phone's launcher does, follows it to the home screen, prints
 * the texts on screen and writes target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in at " + Stand.backend().url());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first match and throws if no launcher activity is declared for this
        // package.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        // NEW_TASK matches how a home launcher starts an app.
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Activity activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        Intent next;
        // Each built activity may start another; the loop stops at the first whose setup started
        // nothing, and that activity is the one inspected below.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        View screen = activity.getWindow().getDecorView();
        RecyclerView grid = activity.findViewById(R.id.incomingRecycler);
        ViewPager pager = activity.findViewById(R.id.mainPager);
        // Requires only that something appears, not exact counts, since this run just captures the
        // screen.
        Stand.waitFor(() -> grid.getChildCount() > 0 && pager.getChildCount() > 0 && imagesShown(pager));

        System.out.println("On screen (" + activity.getClass().getSimpleName() + "): " + Stand.texts(screen));
        // Sized from the decor view's laid-out size; a width or height of zero makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Relative path, resolved against the working directory; the target folder must already
        // exist or the stream cannot be opened.
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // Quality 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * True only when every pager child has a drawable. An empty pager also passes, which is why
     * the caller requires a child as well.
     */
    private static boolean imagesShown(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (((ImageView) pager.getChildAt(i)).getDrawable() == null) {
                return false;
            }
        }
        return true;
    }
}
