/*
 * Lists the people of one category: the category id and name arrive in the launching intent, a
 * PeopleViewModel is built with them, and results come back through getPeople, which refreshes a
 * vertical list.
 */
package com.example.myapplication.UI.Activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;

import com.example.myapplication.DataModels.PeopleModel;
import com.example.myapplication.Interfaces.PeopleInterface;
import com.example.myapplication.R;
import com.example.myapplication.UI.Adapters.PeopleAdapter;
import com.example.myapplication.Utilities.Utilities;
import com.example.myapplication.ViewModels.PeopleViewModel;
import com.example.myapplication.databinding.ActivityPeopleBinding;

import java.util.ArrayList;
import java.util.List;

public class PeopleActivity extends AppCompatActivity implements PeopleInterface {

    private ActivityPeopleBinding binding;
    /**
     * One list for the activity's lifetime; getPeople changes its contents in place instead of
     * replacing it.
     */
    private List<PeopleModel.DataBean> peopleList = new ArrayList<>();
    private PeopleAdapter peopleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_people);
        // The intent must carry a "data" bundle holding "category_id" and "category_name", since
        // the bundle is read without a null check.
        Bundle bundle = getIntent().getBundleExtra("data");
        // initRecycler runs before the view model is created so that peopleAdapter is already set
        // when any getPeople call arrives.
        initRecycler();
        binding.setPeopleVM(new PeopleViewModel(this, this, bundle.getInt("category_id"), bundle.getString("category_name")));
    }

    private void initRecycler() {
        peopleAdapter = new PeopleAdapter(this, peopleList);
        binding.peopleRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.peopleRecycler.setAdapter(peopleAdapter);
    }

    @Override
    public void getPeople(List<PeopleModel.DataBean> nPeopleList) {
        // Clearing then adding keeps the same list object that was handed to the adapter, and
        // notifyDataSetChanged redraws it; an empty input leaves the list empty.
        peopleList.clear();
        peopleList.addAll(nPeopleList);
        peopleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Utilities.hideKeyboard(this);
    }
}
