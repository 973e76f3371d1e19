/*
 * Backs the people screen for one category. The constructor sets the title, reads BASE_URL from
 * the Firebase Realtime Database and then calls getPeople. getPeople fetches /users/<categoryId>
 * under a loading dialog and hands the result to PeopleInterface. The same result is kept in
 * searchList, which the TextWatcher from getSearchVal filters by name and pushes back through
 * PeopleInterface on every text change. isNoData carries the screen's empty state through every
 * path.
 */
package com.example.myapplication.ViewModels;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.example.myapplication.API.APIModel;
import com.example.myapplication.DataModels.PeopleModel;
import com.example.myapplication.Interfaces.PeopleInterface;
import com.example.myapplication.UI.Activities.RequestAddActivity;
import com.example.myapplication.Utilities.Dialogs;
import com.example.myapplication.Utilities.IntentClass;
import com.example.myapplication.Utilities.LoadingDialog;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PeopleViewModel {

    /**
     * Set true when the database read is cancelled, the request fails, the response list is empty
     * or a search matches nothing.
     */
    public ObservableBoolean isNoData = new ObservableBoolean(false);
    public ObservableField<String> nameObservable = new ObservableField<>();
    private Activity activity;
    private PeopleInterface peopleInterface;
    /**
     * Starts empty, so a search typed before the response arrives shows no rows and sets isNoData.
     */
    private List<PeopleModel.DataBean> searchList = new ArrayList<>();

    public PeopleViewModel(Activity activity, PeopleInterface peopleInterface, int categoryId, String catName) {
        this.activity = activity;
        this.peopleInterface = peopleInterface;
        nameObservable.set(catName);
        DatabaseReference urlRef = FirebaseDatabase.getInstance().getReference();
        urlRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Without a snapshot neither the request nor an empty state happens, and isNoData
                // stays false.
                if (dataSnapshot.exists()) {
                    String base_url = String.valueOf(dataSnapshot.child("BASE_URL").getValue());
                    Log.e("BASE_URL", base_url);
                    getPeople(base_url, categoryId);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                isNoData.set(true);
            }
        });
    }

    private void getPeople(String baseUrl, int categoryId) {
        // Shown in onStart and dismissed in onFinish, so it covers one request.
        LoadingDialog loadingDialog = new LoadingDialog();
        APIModel.getMethod(activity, baseUrl + "/users/"+categoryId, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Log.e("response", responseString + "Error");
                // Set before the status is checked, so the empty state shows even while a retry
                // through handleFailure is pending.
                isNoData.set(true);
                switch (statusCode) {
                    case 400:
                        break;
                    default:
                        APIModel.handleFailure(activity, statusCode, responseString, new APIModel.RefreshTokenListener() {
                            @Override
                            public void onRefresh() {
                                getPeople(baseUrl,categoryId);
                            }
                        });
                        break;
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.e("response", responseString);
                // Parses the body with Gson into PeopleModel; its getData() list is what the
                // screen receives.
                Type dataType = new TypeToken<PeopleModel>() {
                }.getType();
                PeopleModel data = new Gson().fromJson(responseString, dataType);
                // An empty result leaves searchList unchanged and only sets isNoData. A list clears
                // the empty state that an earlier failed attempt set.
                if (data.getData().size() > 0) {
                    isNoData.set(false);
                    searchList = data.getData();
                    peopleInterface.getPeople(data.getData());
                } else {
                    isNoData.set(true);
                }

            }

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

    public TextWatcher getSearchVal() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Matching is a case-sensitive substring test on the name: with Alice and alice
                // loaded, typing Ali keeps only Alice, and clearing the field keeps both because
                // every name contains the empty string.
                List<PeopleModel.DataBean> newList = new ArrayList<>();

                for (int j = 0; j < searchList.size(); j++) {
                    if (searchList.get(j).getName().contains(charSequence))
                        newList.add(searchList.get(j));
                }
                if (newList.isEmpty()) {
                    isNoData.set(true);
                } else {
                    isNoData.set(false);
                }
                // Passes the filtered copy; searchList itself is never narrowed, so deleting
                // characters brings rows back.
                peopleInterface.getPeople(newList);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
    }

    public void requestAdd(){
        // Opens RequestAddActivity with no extras.
        IntentClass.goToActivity(activity, RequestAddActivity.class,null);
    }

    public void back(){
        // Leaves the screen the same way as the system back button.
        activity.onBackPressed();
    }
}
