package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.myapplication.UI.Activities.MainActivity;
import com.example.myapplication.UI.Activities.RequestSentSuccessfullyActivity;
import com.example.myapplication.UI.Activities.SendSuggestionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SuggestionTest {

    /** Opens the form from the home screen's suggestion control. */
    private static SendSuggestionActivity openForm() throws Exception {
        Stand.backend();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for four rows in the home list before clicking. waitFor keeps idling the main
        // looper, so callbacks posted from other threads get to run meanwhile.
        Stand.waitFor(() -> ((RecyclerView) main.findViewById(R.id.incomingRecycler)).getChildCount() == 4);
        Stand.view(main.findViewById(android.R.id.content), main.getString(R.string.send_suggestion)).performClick();
        // Under Robolectric the click starts no activity; it records the intent, which is read
        // back here and used to build the form.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SendSuggestionActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SendSuggestionActivity.class, intent).setup().get();
    }

    /**
     * Finds a view whose text or hint matches the string resource, so empty inputs can be found by
     * their hint.
     */
    private static TextView view(SendSuggestionActivity form, int text) {
        return Stand.view(form.findViewById(android.R.id.content), form.getString(text));
    }

    @Test
    public void suggestionIsPostedAndShowsTheSuggestionMessage() throws Exception {
        BackendServer backend = Stand.backend();
        // This is the baseline count, because the shared server may already hold posts from other
        // tests.
        int posts = backend.posts("/send_message").size();
        SendSuggestionActivity form = openForm();

        ((View) view(form, R.string.profile_one).getParent()).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(form).getNextStartedActivity().getAction());
        ((View) view(form, R.string.profile_two).getParent()).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(form).getNextStartedActivity().getAction());

        view(form, R.string.suggestion_hint).setText("Please add a gardeners category");
        view(form, R.string.phone_hint).setText("+201001112223");
        view(form, R.string.send).performClick();

        Stand.waitFor(() -> backend.posts("/send_message").size() == posts + 1);
        // posts() lists oldest first, so index posts is the single post added by this send.
        Map<String, String> post = backend.posts("/send_message").get(posts);
        assertEquals("Please add a gardeners category", post.get("message"));
        assertEquals("+201001112223", post.get("phone"));
        // The form finishes after the send succeeds, and only then is the success screen's intent
        // read and built.
        Stand.waitFor(form::isFinishing);
        Intent success = shadowOf(form).getNextStartedActivity();
        RequestSentSuccessfullyActivity done = Robolectric.buildActivity(RequestSentSuccessfullyActivity.class, success).setup().get();
        assertEquals(done.getString(R.string.sent_successfully), ((TextView) done.findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void emptyFieldsAndMalformedPhoneAreRefused() throws Exception {
        BackendServer backend = Stand.backend();
        int posts = backend.posts("/send_message").size();
        SendSuggestionActivity form = openForm();
        TextView text = view(form, R.string.suggestion_hint);
        TextView phone = view(form, R.string.phone_hint);

        view(form, R.string.send).performClick();
        // Waits only for the suggestion field's error, then expects the phone field's error to be
        // set as well.
        Stand.waitFor(() -> text.getError() != null);
        assertEquals(form.getString(R.string.name_required), text.getError().toString());
        assertEquals(form.getString(R.string.phone_required), phone.getError().toString());

        text.setText("More cities please");
        phone.setText("12345");
        view(form, R.string.send).performClick();
        // The suggestion error clears once the second send is checked, and "12345" leaves only the
        // invalid-phone error.
        Stand.waitFor(() -> text.getError() == null);
        assertEquals(form.getString(R.string.invalid_phone), phone.getError().toString());

        form.onBackPressed();
        assertTrue(form.isFinishing());
        // An unchanged count shows that neither refused send reached the backend.
        assertEquals(posts, backend.posts("/send_message").size());
    }
}
