/*
 * Robolectric tests for the request form, which collects a name, a phone, a city and a category,
 * opened from the Plumbers list. Helpers find the picker sheet by its fragment tag and check that
 * its rows list the expected names, with a tick only on the current one, before tapping a choice.
 * The tests cover a valid post to /register with the chosen ids and the success screen, and field
 * validation. They also cover a picker left open while the activity is recreated, and an empty
 * city list after a failed /cities load.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.myapplication.UI.Activities.PeopleActivity;
import com.example.myapplication.UI.Activities.RequestAddActivity;
import com.example.myapplication.UI.Activities.RequestSentSuccessfullyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class RequestAddTest {

    /** Opens the form from a category's people list, once its pickers show the given texts. */
    private static ActivityController<RequestAddActivity> openForm(String... loaded) throws Exception {
        // Every form here is opened from category 0.
        PeopleActivity people = PeopleTest.openCategory(0);
        Stand.view(people.findViewById(android.R.id.content), people.getString(R.string.request_add)).performClick();
        Intent intent = shadowOf(people).getNextStartedActivity();
        // The controller is returned rather than just the activity, so a test can recreate it.
        ActivityController<RequestAddActivity> controller = Robolectric.buildActivity(RequestAddActivity.class, intent).setup();
        // Waits until every given text is on screen. With no texts at all, allMatch is true at
        // once.
        Stand.waitFor(() -> Arrays.stream(loaded).allMatch(text -> Stand.view(content(controller.get()), text) != null));
        return controller;
    }

    private static View content(RequestAddActivity form) {
        return form.findViewById(android.R.id.content);
    }

    private static DialogFragment sheet(RequestAddActivity form) {
        // The pickers are shown under the fragment tag "tag"; null means no sheet is attached.
        return (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("tag");
    }

    /** Taps a picker field and waits for its sheet. */
    private static DialogFragment openPicker(RequestAddActivity form, View field) throws Exception {
        field.performClick();
        // The fragment may exist before its dialog is built and shown, so all three conditions are
        // checked.
        Stand.waitFor(() -> sheet(form) != null && sheet(form).getDialog() != null && sheet(form).getDialog().isShowing());
        return sheet(form);
    }

    /** Opens the picker of the field now showing current, checks the chosen row, and taps choice. */
    private static void pick(RequestAddActivity form, String current, List<String> items, String choice) throws Exception {
        // The parent of the current value's text takes the click that opens the picker.
        DialogFragment sheet = openPicker(form, (View) Stand.view(content(form), current).getParent());
        RecyclerView rows = sheet.getDialog().findViewById(R.id.cityCategoryRecycler);
        Stand.waitFor(() -> rows.getChildCount() == items.size());
        for (int i = 0; i < items.size(); i++) {
            View row = rows.getChildAt(i);
            assertEquals(items.get(i), Stand.texts(row).get(0));
            // Only the row equal to the current value shows rightIcon. For Cairo among Cairo, Giza
            // and Alexandria, row 0 is VISIBLE and rows 1 and 2 are GONE.
            assertEquals(items.get(i).equals(current) ? View.VISIBLE : View.GONE, row.findViewById(R.id.rightIcon).getVisibility());
        }
        // choice must be in items; otherwise indexOf gives -1 and getChildAt returns null.
        rows.getChildAt(items.indexOf(choice)).performClick();
        // Captured before waiting because getDialog may already be null once the sheet is gone, a
        // case the wait accepts.
        Dialog dialog = sheet.getDialog();
        Stand.waitFor(() -> dialog == null || !dialog.isShowing());
        // Finding the choice on the form shows that the field now displays it.
        assertEquals(choice, ((TextView) Stand.view(content(form), choice)).getText().toString());
    }

    @Test
    public void requestWithChosenCityAndCategoryIsPostedAndShowsTheRequestMessage() throws Exception {
        BackendServer backend = Stand.backend();
        // Counting first lets the test read its own post at that index even after earlier posts.
        int posts = backend.posts("/register").size();
        RequestAddActivity form = openForm("Cairo", "Plumbers").get();
        pick(form, "Cairo", Arrays.asList("Cairo", "Giza", "Alexandria"), "Giza");
        pick(form, "Plumbers", Arrays.asList("Plumbers", "Electricians", "Carpenters", "Painters"), "Electricians");
        Stand.view(content(form), form.getString(R.string.name_hint)).setText("Hany Samir");
        Stand.view(content(form), form.getString(R.string.phone_hint)).setText("01098765432");
        Stand.view(content(form), form.getString(R.string.submit)).performClick();

        Stand.waitFor(() -> backend.posts("/register").size() == posts + 1);
        Map<String, String> post = backend.posts("/register").get(posts);
        assertEquals("Hany Samir", post.get("name"));
        assertEquals("01098765432", post.get("phone"));
        // Electricians and Giza are each second in their lists, and both are posted as id "2".
        assertEquals("2", post.get("category_id"));
        assertEquals("2", post.get("city_id"));
        // The form finishes after posting and records the success screen's intent, which is
        // replayed next.
        Stand.waitFor(form::isFinishing);

        Intent success = shadowOf(form).getNextStartedActivity();
        RequestSentSuccessfullyActivity done = Robolectric.buildActivity(RequestSentSuccessfullyActivity.class, success).setup().get();
        View shown = done.findViewById(android.R.id.content);
        assertEquals(done.getString(R.string.request_sent_successfully), ((TextView) done.findViewById(R.id.text)).getText().toString());
        assertTrue(Stand.texts(shown).contains(done.getString(R.string.close)));
        // Tapping close must finish the success screen.
        done.findViewById(R.id.close).performClick();
        assertTrue(done.isFinishing());
    }

    @Test
    public void missingFieldsAndMalformedPhoneAreRefused() throws Exception {
        BackendServer backend = Stand.backend();
        int posts = backend.posts("/register").size();
        RequestAddActivity form = openForm("Cairo", "Plumbers").get();
        TextView name = Stand.view(content(form), form.getString(R.string.name_hint));
        TextView phone = Stand.view(content(form), form.getString(R.string.phone_hint));
        TextView submit = Stand.view(content(form), form.getString(R.string.submit));

        submit.performClick();
        // Both errors come from the same submit, so once the name error exists the phone error can
        // be read.
        Stand.waitFor(() -> name.getError() != null);
        assertEquals(form.getString(R.string.name_required), name.getError().toString());
        assertEquals(form.getString(R.string.phone_required), phone.getError().toString());
        // The loads chose a city and a category, so neither is asked for.
        assertEquals(0, ShadowToast.shownToastCount());

        name.setText("Hany Samir");
        // "0109abc" contains letters, so the phone is refused as invalid rather than as missing.
        phone.setText("0109abc");
        submit.performClick();
        // The cleared name error shows this second submit was handled.
        Stand.waitFor(() -> name.getError() == null);
        assertEquals(form.getString(R.string.invalid_phone), phone.getError().toString());
        // None of a valid submit's effects happened: no finish, no new post, no started activity.
        assertFalse(form.isFinishing());
        assertEquals(posts, backend.posts("/register").size());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void anOpenPickerIsClosedWhenTheFormIsRebuiltAndTheNewFormPicksAgain() throws Exception {
        ActivityController<RequestAddActivity> controller = openForm("Cairo", "Plumbers");
        openPicker(controller.get(), (View) Stand.view(content(controller.get()), "Cairo").getParent());
        // recreate() destroys the form while its sheet is open; the new instance must come up
        // without that sheet and with both values reloaded.
        controller.recreate();
        RequestAddActivity form = controller.get();
        // sheet(form) == null shows the open picker was not restored with the activity.
        Stand.waitFor(() -> sheet(form) == null && Stand.view(content(form), "Cairo") != null && Stand.view(content(form), "Plumbers") != null);
        // Picking Alexandria on the new form shows its picker still works after recreation.
        pick(form, "Cairo", Arrays.asList("Cairo", "Giza", "Alexandria"), "Alexandria");
    }

    @Test
    public void withNoCitiesTheCityPickerOpensEmptyAndSubmitAsksForACity() throws Exception {
        BackendServer backend = Stand.backend();
        int posts = backend.posts("/register").size();
        // A 400 on /cities leaves the form with no cities, so only Plumbers is awaited.
        backend.failNext("/cities", 400, "{\"message\":\"bad request\"}");
        RequestAddActivity form = openForm("Plumbers").get();
        // Waits for the loading fragment to go, so the empty city list is final before the picker
        // opens.
        Stand.waitFor(() -> form.getSupportFragmentManager().findFragmentByTag("loading") == null);
        // The city field, empty now, follows the phone field.
        TextView phone = Stand.view(content(form), form.getString(R.string.phone_hint));
        ViewGroup column = (ViewGroup) phone.getParent();
        // The empty city field has no text to find, so it is reached as the phone field's next
        // sibling in the same column.
        DialogFragment sheet = openPicker(form, column.getChildAt(column.indexOfChild(phone) + 1));
        // An empty city list still opens a sheet, just with no rows.
        assertEquals(0, ((RecyclerView) sheet.getDialog().findViewById(R.id.cityCategoryRecycler)).getChildCount());
        sheet.dismiss();

        Stand.view(content(form), form.getString(R.string.name_hint)).setText("Hany Samir");
        phone.setText("01098765432");
        Stand.view(content(form), form.getString(R.string.submit)).performClick();
        // Submitting with no city shows exactly one toast, R.string.choose_city, and posts
        // nothing.
        Stand.waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals(form.getString(R.string.choose_city), ShadowToast.getTextOfLatestToast());
        assertEquals(posts, backend.posts("/register").size());
        assertFalse(form.isFinishing());
    }
}
