/*
 * Screen for a request to add an entry: it binds activity_request_add to a RequestAddViewModel
 * built with this activity, and on a back press runs the default handling first and then hides the
 * soft keyboard.
 */
package com.example.myapplication.UI.Activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.myapplication.R;
import com.example.myapplication.Utilities.Utilities;
import com.example.myapplication.ViewModels.RequestAddViewModel;
import com.example.myapplication.databinding.ActivityRequestAddBinding;

public class RequestAddActivity extends AppCompatActivity{


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRequestAddBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_request_add);
        binding.setRequestAddVM(new RequestAddViewModel(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Utilities.hideKeyboard(this);
    }


}
