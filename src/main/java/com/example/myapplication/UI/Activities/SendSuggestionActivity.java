/*
 * Screen for sending a suggestion: it binds activity_send_suggestion to a SuggistionViewModel
 * built with this activity, and on a back press runs the default handling first and then hides the
 * soft keyboard.
 */
package com.example.myapplication.UI.Activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.myapplication.R;
import com.example.myapplication.Utilities.Utilities;
import com.example.myapplication.ViewModels.SuggistionViewModel;
import com.example.myapplication.databinding.ActivitySendSuggestionBinding;

public class SendSuggestionActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySendSuggestionBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_send_suggestion);


        binding.setSuggistionVM(new SuggistionViewModel(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Utilities.hideKeyboard(this);
    }
}
