/*
 * Confirmation screen shown after a request or suggestion is sent: it picks its message from a
 * flag in the launching intent, slides the message in from the left and the close control in from
 * the right, and ends when close is invoked.
 */
package com.example.myapplication.UI.Activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.example.myapplication.R;
import com.example.myapplication.databinding.ActivityRequestSentSuccessfullyBinding;

public class RequestSentSuccessfullyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRequestSentSuccessfullyBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_request_sent_successfully);

        // The intent must carry a "data" bundle; an absent "isSuggestion" key reads as false and
        // shows the request message.
        Bundle bundle = getIntent().getBundleExtra("data");

        if (bundle.getBoolean("isSuggestion")) {
            binding.text.setText(getResources().getString(R.string.sent_successfully));
        } else {
            binding.text.setText(getResources().getString(R.string.request_sent_successfully));
        }

        binding.text.startAnimation(inFromLeftAnimation());
        binding.close.startAnimation(inFromRightAnimation());
    }


    /**
     * Moves the view from one parent width to the left back to its own place over 1200 ms,
     * speeding up as it goes.
     */
    private Animation inFromLeftAnimation() {
        Animation inFromLeft = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        inFromLeft.setDuration(1200);
        inFromLeft.setInterpolator(new AccelerateInterpolator());
        return inFromLeft;
    }

    /**
     * Mirror of inFromLeftAnimation, starting one parent width to the right.
     */
    private Animation inFromRightAnimation() {
        Animation inFromRight = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        inFromRight.setDuration(1200);
        inFromRight.setInterpolator(new AccelerateInterpolator());
        return inFromRight;
    }


    /**
     * Takes the clicked view so it can serve as a click handler; it only finishes the activity.
     */
    public void close(View view) {
        finish();
    }
}
