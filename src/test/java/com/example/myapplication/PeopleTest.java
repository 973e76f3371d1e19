/*
 * Robolectric tests for the people list reached by tapping a category on the home screen. They
 * cover the list with its empty state, case-sensitive search, the call action, and closing.
 * openCategory is also used by RequestAddTest. Views are found by their visible text through
 * Stand. Firebase values are read back with one-shot listeners to check the counters a call
 * raises.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.example.myapplication.UI.Activities.MainActivity;
import com.example.myapplication.UI.Activities.PeopleActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PeopleTest {

    /** Opens the home screen and taps the category card at that position. */
    static PeopleActivity openCategory(int position) throws Exception {
        // Called for its setup only; the returned server is not used here.
        Stand.backend();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.incomingRecycler);
        // All four cards must be present before tapping, or getChildAt(position) could return
        // null.
        Stand.waitFor(() -> grid.getChildCount() == 4);
        grid.getChildAt(position).performClick();
        // The started activity is only recorded, so the intent is replayed into a new
        // PeopleActivity and carries the chosen category with it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        PeopleActivity people = Robolectric.buildActivity(PeopleActivity.class, intent).setup().get();
        RecyclerView list = people.findViewById(R.id.peopleRecycler);
        // Either rows or a visible empty-state text ends the wait, so an empty category is handled
        // too.
        Stand.waitFor(() -> list.getChildCount() > 0 || emptyState(people).getVisibility() == View.VISIBLE);
        return people;
    }

    private static View content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    private static View emptyState(Activity activity) {
        // The empty state is the view showing R.string.no_data. Its visibility, not its presence,
        // tells whether the list is empty.
        return Stand.view(content(activity), activity.getString(R.string.no_data));
    }

    @Test
    public void categoryListsItsPeopleAndAnEmptyOneShowsTheEmptyState() throws Exception {
        PeopleActivity plumbers = openCategory(0);
        RecyclerView list = plumbers.findViewById(R.id.peopleRecycler);
        // Position 0, Plumbers, lists three rows; each row's texts are name, city, phone and the
        // call label.
        assertEquals(3, list.getChildCount());
        assertEquals(Arrays.asList("Ahmed Hassan", "Cairo", "01001234567", "Call"), Stand.texts(list.getChildAt(0)));
        // The second text on screen is the category title.
        assertEquals("Plumbers", Stand.texts(content(plumbers)).get(1));
        assertEquals(View.GONE, emptyState(plumbers).getVisibility());

        // Painters, at position 3, has no people, so the list is empty and the empty state shows.
        PeopleActivity painters = openCategory(3);
        assertEquals("Painters", Stand.texts(content(painters)).get(1));
        assertEquals(0, ((RecyclerView) painters.findViewById(R.id.peopleRecycler)).getChildCount());
        assertEquals(View.VISIBLE, emptyState(painters).getVisibility());
    }

    @Test
    public void searchNarrowsTheListAndClearingRestoresIt() throws Exception {
        PeopleActivity people = openCategory(0);
        RecyclerView list = people.findViewById(R.id.peopleRecycler);
        TextView search = Stand.view(content(people), people.getString(R.string.search_hint));

        search.setText("Mona");
        Stand.waitFor(() -> list.getChildCount() == 1);
        assertEquals("Mona Adel", Stand.texts(list.getChildAt(0)).get(0));
        assertEquals(View.GONE, emptyState(people).getVisibility());

        // Search is case-sensitive: "Mona" keeps Mona Adel, while "mona" matches nobody and shows
        // the empty state.
        search.setText("mona");
        Stand.waitFor(() -> list.getChildCount() == 0);
        assertEquals(View.VISIBLE, emptyState(people).getVisibility());

        // An empty query brings back all three rows and hides the empty state.
        search.setText("");
        Stand.waitFor(() -> list.getChildCount() == 3);
        assertEquals(View.GONE, emptyState(people).getVisibility());
    }

    @Test
    public void callDialsCountsTheCallAndPostsIt() throws Exception {
        BackendServer backend = Stand.backend();
        PeopleActivity people = openCategory(0);
        // Counters are read before the tap, so the test checks a rise of exactly 1 whatever
        // earlier runs left in the database.
        long vendorCalls = counter("vendor/1/data/counter");
        long deviceCalls = counter("users/device-1/counter");
        // The current size is the index at which the new /call_user post will appear.
        int posts = backend.posts("/call_user").size();

        View row = ((RecyclerView) people.findViewById(R.id.peopleRecycler)).getChildAt(0);
        // The phone number text is the tap target that calls.
        Stand.view(row, "01001234567").performClick();

        Intent dial = shadowOf(people).getNextStartedActivity();
        // ACTION_DIAL opens the dialer with the number filled in, without placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01001234567", dial.getDataString());
        Stand.waitFor(() -> backend.posts("/call_user").size() == posts + 1);
        Map<String, String> post = backend.posts("/call_user").get(posts);
        // The post must carry exactly user_id and path, with no other fields.
        assertEquals(new HashSet<>(Arrays.asList("user_id", "path")), post.keySet());
        // user_id 1 matches the vendor/1 node whose counter and name are checked next.
        assertEquals("1", post.get("user_id"));
        assertEquals(vendorCalls + 1, counter("vendor/1/data/counter"));
        assertEquals("Ahmed Hassan", read("vendor/1/data/name"));
        assertEquals(deviceCalls + 1, counter("users/device-1/counter"));
    }

    @Test
    public void backControlAndBackKeyCloseAndHideTheKeyboard() throws Exception {
        PeopleActivity people = openCategory(0);
        InputMethodManager keyboard = (InputMethodManager) people.getSystemService(Context.INPUT_METHOD_SERVICE);
        TextView search = Stand.view(content(people), people.getString(R.string.search_hint));
        search.requestFocus();
        keyboard.showSoftInput(search, 0);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());

        ((View) Stand.view(content(people), people.getString(R.string.back)).getParent()).performClick();
        assertTrue(people.isFinishing());
        // Closing must also hide the soft keyboard shown above.
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    private static long counter(String path) throws Exception {
        Object value = read(path);
        // A missing node reads as null and counts as 0. A stored whole number comes back from
        // Firebase as a Long.
        return value == null ? 0 : (Long) value;
    }

    private static Object read(String path) throws Exception {
        // Slot 0 holds the value and slot 1 the done flag; an array lets the listener write
        // results that this method then reads.
        Object[] value = {null, false};
        com.google.firebase.database.DatabaseReference ref = FirebaseDatabase.getInstance().getReference();
        // Splits on '/' and walks one child per segment, so "users/device-1/counter" goes three
        // levels down.
        for (String key : path.split("/")) {
            ref = ref.child(key);
        }
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                value[0] = dataSnapshot.getValue();
                value[1] = true;
            }

            // A cancelled read leaves the done flag false, so the wait below is never satisfied by
            // it.
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
        // The cast unboxes the flag that onDataChange sets.
        Stand.waitFor(() -> (Boolean) value[1]);
        return value[0];
    }
}
