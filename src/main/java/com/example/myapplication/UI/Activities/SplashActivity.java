package com.example.myapplication.UI.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.myapplication.Utilities.IntentClass;

/**
 * The launcher, and the target of a tapped notification: it opens the home screen.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentClass.goToActivity(this, MainActivity.class, null);
        finish();
    }
}
