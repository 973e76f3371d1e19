/*
 * Follows the app's launch path under Robolectric. The package manager's launch intent starts
 * SplashActivity, whose next started intent must name MainActivity, and the splash must finish
 * itself. MainActivity is then built from that intent. The test checks the four category titles in
 * the grid and a three-page ad pager with a bitmap on its first page.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.example.myapplication.UI.Activities.MainActivity;
import com.example.myapplication.UI.Activities.SendSuggestionActivity;
import com.example.myapplication.UI.Activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void launcherOpensHomeWithCategoriesAndAds() throws Exception {
        // The returned server is not needed; the call comes before any activity is built.
        Stand.backend();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.myapplication");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView grid = main.findViewById(R.id.incomingRecycler);
        ViewPager pager = main.findViewById(R.id.mainPager);
        // A set adapter alone is not enough: the first page must also hold a drawable before its
        // bitmap is checked.
        Stand.waitFor(() -> grid.getChildCount() == 4 && pager.getAdapter() != null
                && ((ImageView) pager.getChildAt(0)).getDrawable() != null);
        assertEquals(Arrays.asList("Plumbers", "Electricians", "Carpenters", "Painters"), Stand.texts(grid));
        assertEquals(3, pager.getAdapter().getCount());
        ImageView ad = (ImageView) pager.getChildAt(0);
        // The cast requires the loaded image to be a BitmapDrawable, and its bitmap must be
        // non-null.
        assertNotNull(((BitmapDrawable) ad.getDrawable()).getBitmap());
    }
}
