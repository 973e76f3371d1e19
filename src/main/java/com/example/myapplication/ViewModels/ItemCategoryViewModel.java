/*
 * Wraps one category for a list row; clickItem opens PeopleActivity and passes the category's id
 * and name in a Bundle under the keys category_id and category_name, which the opened screen has
 * to read by the same keys.
 */
package com.example.myapplication.ViewModels;

import android.app.Activity;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.example.myapplication.DataModels.CategoryModel;
import com.example.myapplication.UI.Activities.PeopleActivity;
import com.example.myapplication.Utilities.IntentClass;

public class ItemCategoryViewModel {

    public ObservableField<CategoryModel.DataBean> valueObservable = new ObservableField<>();
    private Activity activity;

    public ItemCategoryViewModel(Activity activity,CategoryModel.DataBean value){
        this.activity = activity;
        valueObservable.set(value);
    }

    public void clickItem() {
        Bundle bundle = new Bundle();
        bundle.putInt("category_id", valueObservable.get().getId());
        bundle.putString("category_name", valueObservable.get().getName());
        IntentClass.goToActivity(activity, PeopleActivity.class, bundle);
    }
}
