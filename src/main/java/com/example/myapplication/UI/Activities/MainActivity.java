/*
 * Home screen that binds activity_main to a MainViewModel and serves as its receiver for both
 * categories and adverts: getCategory fills a two-column grid and getAds fills a paging slider.
 */
package com.example.myapplication.UI.Activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;

import com.example.myapplication.DataModels.AdsModel;
import com.example.myapplication.DataModels.CategoryModel;
import com.example.myapplication.Interfaces.AdsInterface;
import com.example.myapplication.Interfaces.CategoryInterface;
import com.example.myapplication.R;
import com.example.myapplication.UI.Adapters.CategoryAdapter;
import com.example.myapplication.UI.Adapters.SliderAdapter;
import com.example.myapplication.ViewModels.MainViewModel;
import com.example.myapplication.databinding.ActivityMainBinding;

import java.util.List;

public class MainActivity extends AppCompatActivity implements CategoryInterface, AdsInterface {

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // The activity itself is passed for all three arguments, so callbacks made through
        // CategoryInterface or AdsInterface can land in the methods below.
        binding.setMainVM(new MainViewModel(this, this, this));
    }

    @Override
    public void getCategory(List<CategoryModel.DataBean> categoryModel) {
        // Each call builds a new adapter and layout manager, so a later list replaces the earlier
        // one rather than adding to it.
        CategoryAdapter categoryAdapter = new CategoryAdapter(this, categoryModel);
        binding.incomingRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        binding.incomingRecycler.setAdapter(categoryAdapter);
    }

    @Override
    public void getAds(List<AdsModel.DataBean> adsModels) {
        SliderAdapter sliderAdapter = new SliderAdapter(this, adsModels);
        binding.mainPager.setAdapter(sliderAdapter);
        // Starting on page 1 with 100 pixels of unclipped side padding and 50 pixels between pages
        // leaves parts of the neighbouring slides visible at both edges.
        binding.mainPager.setCurrentItem(1);
        binding.mainPager.setClipToPadding(false);
        binding.mainPager.setPadding(100, 0, 100, 0);
        binding.mainPager.setPageMargin(50);

    }
}
