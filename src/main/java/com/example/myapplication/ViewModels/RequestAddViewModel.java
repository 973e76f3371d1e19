/*
 * Backs a request form whose name, phone, city and category fields are observable values shared
 * with the bound layout. Construction starts the work: it reads BASE_URL once from the root of the
 * Firebase Realtime Database, then loads cities and categories from that server at the same time
 * and selects the first entry of each. The loaded lists and the observable name and id fields are
 * handed to a bottom sheet when the user picks a city or category. requestAdd validates the form,
 * reads BASE_URL again and posts the data. On success it opens the confirmation screen and
 * finishes the current activity.
 */
package com.example.myapplication.ViewModels;

import android.app.Activity;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.example.myapplication.API.APIModel;
import com.example.myapplication.DataModels.CategoryModel;
import com.example.myapplication.DataModels.CityModel;
import com.example.myapplication.R;
import com.example.myapplication.UI.Activities.RequestSentSuccessfullyActivity;
import com.example.myapplication.UI.BottomSheet.CityCategoryBottomSheetFragment;
import com.example.myapplication.Utilities.Dialogs;
import com.example.myapplication.Utilities.IntentClass;
import com.example.myapplication.Utilities.LoadingDialog;
import com.example.myapplication.Utilities.Utilities;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RequestAddViewModel {
    /**
     * Both fields start as "" rather than null, so the isEmpty checks in requestAdd can run before
     * the user types anything.
     */
    public ObservableField<String> nameObservable = new ObservableField<>("");
    public ObservableField<String> phoneObservable = new ObservableField<>("");
    /**
     * A null error means the field shows no error, and requestAdd resets both to null at the start
     * of every attempt.
     */
    public ObservableField<String> nameError = new ObservableField<>();
    public ObservableField<String> phoneError = new ObservableField<>();
    public ObservableField<String> cityName = new ObservableField<>();
    /**
     * Zero means no city has been chosen, and requestAdd treats it as missing. A non-empty
     * getCities result replaces it with the first city's id.
     */
    public ObservableInt cityId = new ObservableInt(0);
    /**
     * Nothing in this class changes this value; it is only passed to the city bottom sheet.
     */
    public ObservableInt initCityId = new ObservableInt(0);

    public ObservableField<String> categoryName = new ObservableField<>();
    public ObservableInt categoryId = new ObservableInt(0);
    public ObservableInt initCategoryId = new ObservableInt(0);

    private Activity activity;
    /**
     * Each successful load appends to these lists, and they are never cleared here.
     */
    private List<CityModel.DataBean> cityList = new ArrayList<>();
    private List<CategoryModel.DataBean> categoryList = new ArrayList<>();


    /**
     * Nothing is loaded when the snapshot does not exist, and a cancelled read is ignored without
     * any message. Each of the two loads opens its own loading dialog.
     */
    public RequestAddViewModel(Activity activity) {
        this.activity = activity;
        DatabaseReference urlRef = FirebaseDatabase.getInstance().getReference();
        urlRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    // If the child is absent, getValue returns null and String.valueOf turns it
                    // into the text "null", which is then used as the base URL.
                    String base_url = String.valueOf(dataSnapshot.child("BASE_URL").getValue());
                    Log.e("BASE_URL", base_url);
                    getCities(base_url);
                    getCategories(base_url);

                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });

    }

    public void requestAdd() {
        Utilities.hideKeyboard(activity);
        nameError.set(null);
        phoneError.set(null);
        // Every missing field is reported at once. For example, an empty name together with city 0
        // sets nameError and also shows the choose_city toast.
        if (nameObservable.get().isEmpty()
                || phoneObservable.get().isEmpty() || cityId.get() == 0 || categoryId.get() == 0) {

            if (nameObservable.get().isEmpty()) {
                nameError.set(activity.getResources().getString(R.string.name_required));
            }
            if (phoneObservable.get().isEmpty()) {
                phoneError.set(activity.getResources().getString(R.string.phone_required));
            }
            if (cityId.get() == 0) {
                Dialogs.showToast(activity.getResources().getString(R.string.choose_city), activity);
            }
            if (categoryId.get() == 0) {
                Dialogs.showToast(activity.getResources().getString(R.string.choose_category), activity);
            }

        } else {
            // The phone format is checked only after all four required values are present.
            if (!Utilities.isValidMobile(phoneObservable.get())) {
                phoneError.set(activity.getResources().getString(R.string.invalid_phone));

            } else {
                // The base URL is read again on every submit instead of reusing the value read in
                // the constructor.
                DatabaseReference urlRef = FirebaseDatabase.getInstance().getReference();
                urlRef.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        if (dataSnapshot.exists()) {
                            String base_url = String.valueOf(dataSnapshot.child("BASE_URL").getValue());
                            Log.e("BASE_URL", base_url);
                            register(base_url);
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        Dialogs.showToast(activity.getResources().getString(R.string.error), activity);
                    }
                });


            }

        }

    }


    /* method for send request to server */
    private void register(final String baseUrl) {
        // Sends the form to baseUrl + "/register". A fresh loading dialog is created for every
        // call, including retries.
        final LoadingDialog loadingDialog = new LoadingDialog();
        RequestParams params = new RequestParams();
        params.put("name", nameObservable.get());
        params.put("phone", phoneObservable.get());
        // The ids are sent as ints; both are non-zero here because requestAdd checks them first.
        params.put("category_id", categoryId.get());
        params.put("city_id", cityId.get());

        APIModel.postMethod(activity, baseUrl + "/register", params, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // onStart shows the dialog and onFinish dismisses it, and onFinish follows both
                // success and failure.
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
                Bundle bundle = new Bundle();
                // false marks this as a request, where SuggistionViewModel passes true for a
                // suggestion.
                bundle.putBoolean("isSuggestion", false);
                IntentClass.goToActivity(activity, RequestSentSuccessfullyActivity.class, bundle);
                // Finishing the activity means Back from the confirmation screen does not return
                // to this form.
                activity.finish();

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Log.e("response", responseString + "Error");
                // A 400 response is dropped with no message. Any other code goes to handleFailure,
                // whose refresh callback calls register again with the same base URL and rereads
                // the fields at that moment.
                switch (statusCode) {
                    case 400:
                        break;
                    default:
                        APIModel.handleFailure(activity, statusCode, responseString, new APIModel.RefreshTokenListener() {
                            @Override
                            public void onRefresh() {
                                register(baseUrl);
                            }
                        });

                        break;
                }
            }


        });
    }


    /**
     * Loads the list of cities from baseUrl + "/cities", showing a loading dialog while the
     * request runs.
     */
    private void getCities(final String baseUrl) {
        final LoadingDialog loadingDialog = new LoadingDialog();
        APIModel.getMethod(activity, baseUrl + "/cities", new TextHttpResponseHandler() {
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

                Type dataType = new TypeToken<CityModel>() {
                }.getType();
                CityModel data = new Gson().fromJson
                        (responseString, dataType);
                // The size check guards get(0). For example, a response whose first city has id 3
                // sets cityId to 3, so requestAdd will pass the city check without the user
                // opening the picker.
                if (data.getData().size() > 0) {
                    cityId.set(data.getData().get(0).getId());
                    cityName.set(data.getData().get(0).getName());
                }

                cityList.addAll(data.getData());
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Log.e("response", responseString + "Error");
                // As in register, a 400 is ignored, and any other code is retried through the
                // lambda passed as the refresh listener.
                switch (statusCode) {
                    case 400:
                        break;
                    default:
                        APIModel.handleFailure(activity, statusCode, responseString,
                                () -> getCities(baseUrl));

                        break;
                }
            }


        });

    }


    /**
     * Mirrors getCities for baseUrl + "/categories", filling categoryList and preselecting the
     * first category.
     */
    private void getCategories(final String baseUrl) {
        final LoadingDialog loadingDialog = new LoadingDialog();
        APIModel.getMethod(activity, baseUrl + "/categories", new TextHttpResponseHandler() {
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

                Type dataType = new TypeToken<CategoryModel>() {
                }.getType();
                CategoryModel data = new Gson().fromJson
                        (responseString, dataType);
                // An empty list leaves categoryId at 0, and requestAdd will then ask the user to
                // choose a category.
                if (data.getData().size() > 0) {
                    categoryId.set(data.getData().get(0).getId());
                    categoryName.set(data.getData().get(0).getName());
                }

                categoryList.addAll(data.getData());
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Log.e("response", responseString + "Error");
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

    /**
     * type 1 opens the city picker; any other value opens the category picker. Only the city call
     * passes the extra true argument. The cast requires that the activity is a FragmentActivity.
     */
    public void chooseCityCategory(int type) {

        if (type == 1) {
            CityCategoryBottomSheetFragment bottomSheetFragment =
                    new CityCategoryBottomSheetFragment(activity, cityList, cityName, cityId,true,initCityId);
            bottomSheetFragment.show(((FragmentActivity) activity).getSupportFragmentManager(),
                    "tag");
        } else {
            CityCategoryBottomSheetFragment bottomSheetFragment = new CityCategoryBottomSheetFragment
                    (activity, categoryList, categoryName, categoryId,initCategoryId);
            bottomSheetFragment.show(((FragmentActivity) activity).getSupportFragmentManager(),
                    "tag");
        }

    }


    /**
     * Hands the action to the activity's own back handling.
     */
    public void back() {
        activity.onBackPressed();
    }
}
