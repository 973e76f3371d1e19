/*
 * Backs one person row and handles the call action. call() starts three asynchronous single reads
 * from the Firebase Realtime Database. Two of them feed bumpCounters, which raises a per-person
 * counter under vendor and a per-device counter under users. The third fetches BASE_URL so
 * saveCall can post the person's id to /call_user. The dialer opens straight after these reads are
 * started, without waiting for any of them to finish.
 */
package com.example.myapplication.ViewModels;

import android.app.Activity;
import android.databinding.ObservableField;
import android.util.Log;

import com.example.myapplication.API.APIModel;
import com.example.myapplication.DataModels.PeopleModel;
import com.example.myapplication.Utilities.IntentClass;
import com.example.myapplication.Utilities.Utilities;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

public class ItemPeopleViewModel {

    /**
     * Kept as fields so each read callback writes back to the node it just read.
     */
    private DatabaseReference userCallingRef, userCalledRef;
    public ObservableField<PeopleModel.DataBean> valueObservable = new ObservableField<>();
    private Activity activity;

    public ItemPeopleViewModel(Activity activity, PeopleModel.DataBean value) {
        this.activity = activity;
        valueObservable.set(value);
    }


    public void call() {
        bumpCounters();
        // Reads the whole database root just to get BASE_URL; when the root has no data, no POST
        // is sent.
        DatabaseReference urlRef = FirebaseDatabase.getInstance().getReference();
        urlRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    String base_url = String.valueOf(dataSnapshot.child("BASE_URL").getValue());
                    Log.e("BASE_URL", base_url);
                    saveCall(base_url);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });


        IntentClass.goTodialPhoneNumber(activity, valueObservable.get().getPhone());
    }

    /**
     * Read-then-write increments: each listener reads the current value once and writes value plus
     * one, or 1 when the node does not exist yet.
     */
    private void bumpCounters() {
        userCalledRef = FirebaseDatabase.getInstance().getReference().child("vendor").child(String.valueOf(valueObservable.get().getId()));
        userCalledRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    // A stored counter of 4 is read as text, parsed, and written back as 5
                    // together with the person's name.
                    int newCounter = Integer.valueOf(String.valueOf(dataSnapshot.child("data").child("counter").getValue()));
                    newCounter++;
                    CallModel callModel = new CallModel(newCounter, valueObservable.get().getName());
                    // Replaces the whole data node with the CallModel, which Firebase stores as
                    // counter and name fields taken from its getters.
                    userCalledRef.child("data").setValue(callModel);
                } else {
                    CallModel callModel = new CallModel(1, valueObservable.get().getName());
                    userCalledRef.child("data").setValue(callModel);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        // The caller side is keyed by the device id from Utilities, so all calls from one device
        // share a counter.
        userCallingRef = FirebaseDatabase.getInstance().getReference().child("users").child(Utilities.getDeviceId(activity));
        userCallingRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    int newCounter = Integer.valueOf(String.valueOf(dataSnapshot.child("counter").getValue()));
                    newCounter++;
                    userCallingRef.child("counter").setValue(newCounter);
                } else {
                    userCallingRef.child("counter").setValue(1);

                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });

    }

    /**
     * Value object for the vendor data node; it is only written, never read back here.
     */
    class CallModel {
        String name;
        int counter;

        public CallModel(int counter, String name) {
            this.counter = counter;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCounter() {
            return counter;
        }

        public void setCounter(int counter) {
            this.counter = counter;
        }
    }

    /**
     * Posts user_id, the person's id, to the URL built from baseUrl.
     */
    private void saveCall(String baseUrl) {
        RequestParams params = new RequestParams();
        params.put("user_id", valueObservable.get().getId());
        APIModel.postMethod(activity, baseUrl + "/call_user", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Log.e("response", responseString + "Error");
                // A 400 is only logged; any other failure goes to APIModel.handleFailure, whose
                // refresh callback reruns saveCall with the same base URL.
                switch (statusCode) {
                    case 400:
                        break;
                    default:
                        APIModel.handleFailure(activity, statusCode, responseString, new APIModel.RefreshTokenListener() {
                            @Override
                            public void onRefresh() {
                                saveCall(baseUrl);
                            }
                        });
                        break;
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // The response body is only logged; nothing in the row changes.
                Log.e("response", responseString);
            }

            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onFinish() {
                super.onFinish();

            }
        });
    }
}
