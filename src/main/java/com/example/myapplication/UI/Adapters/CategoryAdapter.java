/*
 * Turns a list of categories into RecyclerView rows. Each row is an item_category layout inflated
 * through data binding, and each time a row is bound it gets a new ItemCategoryViewModel built
 * from the activity and the bean at that position. The adapter keeps the list reference it was
 * given, so the row count follows that list's current size.
 */
package com.example.myapplication.UI.Adapters;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.myapplication.DataModels.CategoryModel;
import com.example.myapplication.R;
import com.example.myapplication.ViewModels.ItemCategoryViewModel;
import com.example.myapplication.databinding.ItemCategoryBinding;

import java.util.List;

/**
 * Shows one card per CategoryModel.DataBean, and each card's layout binds to an
 * ItemCategoryViewModel.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private List<CategoryModel.DataBean> categoryList;
    private Activity activity;

    public CategoryAdapter(Activity activity, List<CategoryModel.DataBean> categoryList) {
        this.activity = activity;
        this.categoryList = categoryList;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        ItemCategoryBinding itemCategoryBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_category, parent, false);
        return new CategoryViewHolder(itemCategoryBinding);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        // A new view model on every bind, so a recycled row never keeps the bean it showed before.
        holder.binding.setItemCategoryVM(new ItemCategoryViewModel(activity, categoryList.get(position)));
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so onBindViewHolder can set the variable without looking the views up again.
         */
        private ItemCategoryBinding binding;

        private CategoryViewHolder(ItemCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
