/*
 * Backs a suggestion form made of a message text and a phone number, each with an observable error
 * shown by the bound layout. send validates both fields and reads BASE_URL once from the Firebase
 * Realtime Database root. It then posts both values to the send_message endpoint, where success
 * opens the shared confirmation screen and finishes the activity. Two further actions open fixed
 * external pages, and back delegates to the activity.
 */
package com.example.myapplication.ViewModels;

import android.app.Activity;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.util.Log;

import com.example.myapplication.API.APIModel;
import com.example.myapplication.R;
import com.example.myapplication.UI.Activities.RequestSentSuccessfullyActivity;
import com.example.myapplication.Utilities.Dialogs;
import com.example.myapplication.Utilities.IntentClass;
import com.example.myapplication.Utilities.LoadingDialog;
import com.example.myapplication.Utilities.Utilities;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

public class SuggistionViewModel {
    /**
     * Both fields start as "", so send can call isEmpty before any input has been made.
     */
    public ObservableField<String> textObservable = new ObservableField<>("");
    public ObservableField<String> phoneObservable = new ObservableField<>("");
    public ObservableField<String> textError = new ObservableField<>();
    public ObservableField<String> phoneError = new ObservableField<>();


    private Activity activity;

    public SuggistionViewModel(Activity activity) {
        this.activity = activity;
    }

    public void send() {
        Utilities.hideKeyboard(activity);
        textError.set(null);
        phoneError.set(null);
        // Both empty fields are flagged in the same pass, so the user sees every missing value at
        // once.
        if (phoneObservable.get().isEmpty() || textObservable.get().isEmpty()) {

            if (phoneObservable.get().isEmpty()) {
                phoneError.set(activity.getResources().getString(R.string.phone_required));
            }
            if (textObservable.get().isEmpty()) {
                textError.set(activity.getResources().getString(R.string.name_required));
            }


        } else {
            // The phone format is checked only when both fields are filled, and a bad format stops
            // the send before Firebase is read.
            if (!Utilities.isValidMobile(phoneObservable.get())) {
                phoneError.set(activity.getResources().getString(R.string.invalid_phone));

            } else {
                DatabaseReference urlRef = FirebaseDatabase.getInstance().getReference();
                urlRef.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // If the snapshot is missing, nothing is sent and no message is shown.
                        if (dataSnapshot.exists()) {
                            String base_url = String.valueOf(dataSnapshot.child("BASE_URL").getValue());
                            Log.e("BASE_URL", base_url);
                            sendMessage_(base_url);
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        // A cancelled Firebase read shows the generic error toast, and no request
                        // is sent.
                        Dialogs.showToast(activity.getResources().getString(R.string.error), activity);
                    }
                });


            }

        }

    }


    /* method for send request to server */
    private void sendMessage_(final String baseUrl) {
        // Sends the message and phone as form parameters to baseUrl + "/send_message". The loading
        // dialog is created per call, so a retry gets its own dialog.
        final LoadingDialog loadingDialog = new LoadingDialog();
        RequestParams params = new RequestParams();
        params.put("message", textObservable.get());
        params.put("phone", phoneObservable.get());

        APIModel.postMethod(activity, baseUrl+"/send_message", params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.e("response", responseString);

                Bundle bundle=new Bundle();
                // true tells the confirmation screen that a suggestion was sent;
                // RequestAddViewModel passes false.
                bundle.putBoolean("isSuggestion",true);
                IntentClass.goToActivity(activity, RequestSentSuccessfullyActivity.class,bundle);
                // Finishing the activity keeps the filled form off the back stack.
                activity.finish();

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Log.e("response", responseString + "Error");
                // A 400 is ignored without feedback. Any other code goes to handleFailure, whose
                // onRefresh sends again with the same base URL and the current field values.
                switch (statusCode) {
                    case 400:
                        break;
                    default:
                        APIModel.handleFailure(activity, statusCode, responseString, new APIModel.RefreshTokenListener() {
                            @Override
                            public void onRefresh() {
                                sendMessage_(baseUrl);
                            }
                        });

                        break;
                }
            }

            // Declaration order inside the handler does not matter; the library calls onStart
            // before the request and onFinish after success or failure.
            @Override
            public void onStart() {
                super.onStart();
                Dialogs.showLoading(activity, loadingDialog);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                Dialogs.dismissLoading(loadingDialog);
            }
        });
    }


    /**
     * Opens a fixed external profile page through IntentClass.goToLink, with no check of the form
     * state.
     */
    public void ahmedPage() {

        IntentClass.goToLink(activity, "https://social.example/member.one");

    }


    /**
     * Opens a second fixed external profile page in the same way.
     */
    public void mahmoudPage() {

        IntentClass.goToLink(activity, "https://social.example/member.two");
    }

    /**
     * Leaves the form through the activity's own back handling.
     */
    public void back() {
        activity.onBackPressed();
    }
}
