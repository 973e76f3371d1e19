/*
 * Drives the home screen. The constructor starts a one-time read of the Firebase root; when a
 * snapshot exists, its BASE_URL child becomes the prefix for two independent GETs, /categories and
 * /ads, each with its own loading spinner shown on start and dismissed on finish. Parsed lists go
 * to the two interfaces; a failure other than 400 shows the APIModel dialog, whose retry runs just
 * that request again with the same base URL.
 */
package com.example.myapplication.ViewModels;

import android.app.Activity;
import android.util.Log;

import com.example.myapplication.API.APIModel;
import com.example.myapplication.DataModels.AdsModel;
import com.example.myapplication.DataModels.CategoryModel;
import com.example.myapplication.Interfaces.AdsInterface;
import com.example.myapplication.Interfaces.CategoryInterface;
import com.example.myapplication.UI.Activities.SendSuggestionActivity;
import com.example.myapplication.Utilities.Dialogs;
import com.example.myapplication.Utilities.IntentClass;
import com.example.myapplication.Utilities.LoadingDialog;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * Home screen: loads the categories and the ads once BASE_URL is read from the Firebase root, and
 * hands them to CategoryInterface and AdsInterface.
 */
public class MainViewModel {

    private Activity activity;
    private CategoryInterface categoryInterface;
    private AdsInterface adsInterface;

    public MainViewModel(Activity activity, CategoryInterface categoryInterface, AdsInterface adsInterface) {
        this.activity = activity;
        this.categoryInterface = categoryInterface;
        this.adsInterface = adsInterface;
        // getReference() with no path is the root, so the read fetches the whole database, not
        // only BASE_URL.
        DatabaseReference urlRef = FirebaseDatabase.getInstance().getReference();
        // A single-value read fires once and is then removed, so a later change to BASE_URL is not
        // seen by this view model.
        urlRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // An empty database starts no request at all, so both lists stay empty.
                if (dataSnapshot.exists()) {
                    // String.valueOf turns a missing child into the text "null", which would then
                    // be the prefix of both request paths.
                    String base_url = String.valueOf(dataSnapshot.child("BASE_URL").getValue());
                    Log.e("BASE_URL", base_url);
                    getCategories(base_url);
                    getAds(base_url);
                }
            }

            // A cancelled read is ignored: no request starts and no error is shown.
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    private void getCategories(final String baseUrl) {
        // A new dialog per call, so each request, retries included, shows and dismisses its own
        // spinner.
        final LoadingDialog loadingDialog = new LoadingDialog();
        // The base URL is joined as it is, so it must not end with a slash or the path gets a
        // double one.
        APIModel.getMethod(activity, baseUrl + "/categories", new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                Dialogs.showLoading(activity, loadingDialog);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after success and failure alike, so the spinner closes either way.
                Dialogs.dismissLoading(loadingDialog);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.e("response", responseString);
                // The body is parsed into a CategoryModel and only its list is passed on.
                categoryInterface.getCategory(new Gson().fromJson(responseString, CategoryModel.class).getData());
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Log.e("response", responseString + "Error");
                // A 400 is dropped with no dialog; every other status goes to handleFailure.
                switch (statusCode) {
                    case 400:
                        break;
                    default:
                        APIModel.handleFailure(activity, statusCode, responseString,
                                () -> getCategories(baseUrl));
                        break;
                }
            }
        });
    }

    private void getAds(final String baseUrl) {
        final LoadingDialog loadingDialog = new LoadingDialog();
        APIModel.getMethod(activity, baseUrl + "/ads", new TextHttpResponseHandler() {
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

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.e("response", responseString);
                // The body is parsed into an AdsModel and only its list reaches AdsInterface.
                adsInterface.getAds(new Gson().fromJson(responseString, AdsModel.class).getData());
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Log.e("response", responseString + "Error");
                switch (statusCode) {
                    case 400:
                        break;
                    default:
                        APIModel.handleFailure(activity, statusCode, responseString,
                                () -> getAds(baseUrl));
                        break;
                }
            }
        });
    }

    public void sendSuggestion() {
        // Reached from the home layout's click binding; opens the suggestion screen with no
        // extras.
        IntentClass.goToActivity(activity, SendSuggestionActivity.class, null);
    }
}
