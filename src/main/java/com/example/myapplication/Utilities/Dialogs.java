/*
 * Shows and hides the LoadingDialog spinner, and shows short toasts, for the screens.
 */
package com.example.myapplication.Utilities;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

public class Dialogs {

    public static void showLoading(Activity activity, LoadingDialog loadingDialog) {
        // The activity must be a FragmentActivity; any other kind throws ClassCastException here.
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        // Once state is saved a fragment commit throws, so in that case the spinner is simply not
        // shown.
        if (!fragmentActivity.isFinishing() && !fragmentActivity.getSupportFragmentManager().isStateSaved()) {
            loadingDialog.showNow(fragmentActivity.getSupportFragmentManager(), "loading");
        }
    }

    public static void dismissLoading(LoadingDialog loadingDialog) {
        if (loadingDialog.getFragmentManager() != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    public static void showToast(String message, Activity activity) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
