/*
 * Robolectric tests of how the home screen handles failing category loads from the BackendServer.
 * Each test queues one failure with failNext before opening MainActivity. It then checks what the
 * user sees through the latest showing AlertDialog and a count of LoadingDialog fragments gathered
 * by a lifecycle callback. A server message or the general error string appears with a retry
 * button, while a 400 produces no dialog and leaves the grid empty.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;

import com.example.myapplication.UI.Activities.MainActivity;
import com.example.myapplication.Utilities.LoadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FailureTest {

    /**
     * Returns the newest AlertDialog only while it is showing. A dismissed dialog, or none ever
     * built, gives null.
     */
    private static AlertDialog shownDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Opens the home screen, counting the loading spinners that its requests show. */
    private static MainActivity openHome(int[] loading) {
        // The callback is registered after create() but before start(), so only LoadingDialog
        // fragments created from start onward are counted.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, Bundle savedInstanceState) {
                // An int[] lets the anonymous callback raise a count that the caller still reads;
                // each LoadingDialog creation adds 1.
                loading[0] += f instanceof LoadingDialog ? 1 : 0;
            }
        }, false);
        return controller.start().resume().visible().get();
    }

    @Test
    public void failureShowsTheServerMessageAndRetryRepeatsTheRequest() throws Exception {
        BackendServer backend = Stand.backend();
        // Only the next /categories call fails, so the retry later receives the four categories.
        backend.failNext("/categories", 500, "{\"message\":\"Categories are being updated\"}");
        int[] loading = {0};
        MainActivity main = openHome(loading);
        RecyclerView grid = main.findViewById(R.id.incomingRecycler);

        Stand.waitFor(() -> shownDialog() != null);
        assertEquals("Categories are being updated", shadowOf(shownDialog()).getMessage().toString());
        // The failure filled nothing, so the grid stays empty until the retry.
        assertEquals(0, grid.getChildCount());
        // The positive button repeats the categories request.
        shownDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Stand.waitFor(() -> grid.getChildCount() == 4);
        // One spinner for each request (categories, ads, the repeated categories), none left after.
        assertEquals(3, loading[0]);
        // A leftover "loading" fragment would mean a spinner was never dismissed.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("loading"));
    }

    @Test
    public void bodyWithoutMessageShowsTheGeneralErrorAndA400IsDropped() throws Exception {
        BackendServer backend = Stand.backend();
        // A non-JSON body has no message field, so the app falls back to R.string.error.
        backend.failNext("/categories", 502, "<html>Bad gateway</html>");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Stand.waitFor(() -> shownDialog() != null);
        assertEquals(main.getString(R.string.error), shadowOf(shownDialog()).getMessage().toString());
        // Dismissing it makes shownDialog() return null in the second half, so this dialog cannot
        // satisfy the 400 check.
        shownDialog().dismiss();

        // A 400 is dropped silently: no dialog and no cards are expected.
        backend.failNext("/categories", 400, "{\"message\":\"bad request\"}");
        int[] loading = {0};
        MainActivity again = openHome(loading);
        RecyclerView grid = again.findViewById(R.id.incomingRecycler);
        // loading[0] == 2 rather than 3, because without a retry only categories and ads show
        // spinners.
        Stand.waitFor(() -> loading[0] == 2 && again.getSupportFragmentManager().findFragmentByTag("loading") == null);
        assertNull(shownDialog());
        assertEquals(0, grid.getChildCount());
    }
}
