/*
 * Application subclass that initializes Firebase when the process starts, before any activity or
 * service is created.
 */
package com.example.myapplication;

import android.app.Application;

import com.google.firebase.FirebaseApp;

public class AnalyticsApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
    }
}
