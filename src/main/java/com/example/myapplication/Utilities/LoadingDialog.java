/*
 * A DialogFragment whose whole content is one ProgressBar; back press and outside touches do not
 * close it, so code has to dismiss it.
 */
package com.example.myapplication.Utilities;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * The spinner shown while a request runs; Dialogs.showLoading and Dialogs.dismissLoading drive it.
 */
public class LoadingDialog extends DialogFragment {

    public LoadingDialog() {
        // Set in the constructor so it holds before the dialog is first shown.
        setCancelable(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new ProgressBar(getContext());
    }
}
