/*
 * Shows a bottom sheet with a list of cities or categories and reports the picked one through
 * observables the caller passes in. A constructor stores the list and the observables. setupDialog
 * inflates the layout; when the dialog shows, it expands the sheet and attaches a
 * CityCategoryAdapter built with this fragment as its CloseBottomSheet. The adapter's row tap sets
 * the observables and calls close(), which hides the sheet through the same behavior the show
 * listener expanded, so the show listener must have run before close().
 */
package com.example.myapplication.UI.BottomSheet;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.example.myapplication.DataModels.CategoryModel;
import com.example.myapplication.DataModels.CityModel;
import com.example.myapplication.Interfaces.CloseBottomSheet;
import com.example.myapplication.R;
import com.example.myapplication.UI.Adapters.CityCategoryAdapter;
import com.example.myapplication.databinding.FragmentCityCategoryBinding;

import java.util.List;

public class CityCategoryBottomSheetFragment extends BottomSheetDialogFragment implements CloseBottomSheet {

    private Activity activity;
    private List<CategoryModel.DataBean> categoryList;
    private List<CityModel.DataBean> cityList;
    private ObservableField<String> selectedName;
    /**
     * Shared with the adapter, which writes the tapped id into it; a null value marks a sheet made
     * by the no-arg constructor.
     */
    public ObservableInt selectedId;
    private boolean isCity = false;

    /**
     * Set in the show listener and read by close(); it stays null until the dialog has shown.
     */
    FrameLayout bottomSheet;

    /**
     * Leaves every field unset, including both lists and the selection observables, so the sheet
     * closes once shown.
     */
    public CityCategoryBottomSheetFragment() {

    }

    /**
     * id is a separate observable from selectedId: it gets the first item's id here, while the
     * check mark in the list follows selectedId.
     */
    @SuppressLint("ValidFragment")
    public CityCategoryBottomSheetFragment(Activity activity, List<CategoryModel.DataBean> categoryList, ObservableField<String> selectedName,
                                           ObservableInt selectedId, ObservableInt id) {
        this.activity = activity;
        this.categoryList = categoryList;
        this.selectedName = selectedName;
        this.selectedId = selectedId;
        // Seeds id with the first category's id. An empty list leaves id unchanged.
        if (!categoryList.isEmpty()) id.set(categoryList.get(0).getId());
    }

    @SuppressLint("ValidFragment")
    public CityCategoryBottomSheetFragment(Activity activity, List<CityModel.DataBean> cityList, ObservableField<String> selectedName,
                                           ObservableInt selectedId, boolean isCity, ObservableInt id) {
        this.activity = activity;
        this.cityList = cityList;
        this.selectedName = selectedName;
        this.selectedId = selectedId;
        this.isCity = isCity;
        // Same rule as the category constructor.
        if (!cityList.isEmpty()) id.set(cityList.get(0).getId());
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Inflated without a parent because the dialog, not a view group, takes the root as its
        // content.
        FragmentCityCategoryBinding fragmentCityCategoryBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.fragment_city_category, null, false);
        dialog.setContentView(fragmentCityCategoryBinding.getRoot());

        // The adapter is built here, on each showing, so its selection comes from selectedId's
        // value at that moment.
        dialog.setOnShowListener(shownDialog -> {
            // A sheet that the system rebuilt through the no-arg constructor has nothing to list,
            // so it closes.
            if (selectedId == null) {
                dismiss();
                return;
            }
            bottomSheet = ((BottomSheetDialog) shownDialog).findViewById(R.id.design_bottom_sheet);
            // Opens the sheet fully so the list shows without dragging.
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);

            CityCategoryAdapter cityCategoryAdapter;
            if (isCity) {
                cityCategoryAdapter = new CityCategoryAdapter(cityList, selectedName, selectedId, true,this);
            } else {
                cityCategoryAdapter = new CityCategoryAdapter(categoryList, selectedName, selectedId,this);
            }

            // Uses the activity passed to the constructor as the layout manager's context.
            fragmentCityCategoryBinding.cityCategoryRecycler.setLayoutManager(new LinearLayoutManager(activity));
            fragmentCityCategoryBinding.cityCategoryRecycler.setAdapter(cityCategoryAdapter);
        });
    }

    @Override
    public void close() {
        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_HIDDEN);

    }
}
