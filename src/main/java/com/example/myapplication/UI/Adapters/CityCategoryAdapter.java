/*
 * Lists either cities or categories and marks the selected one with a check icon. The adapter
 * reads one of its two lists, chosen by isCity, and keeps the current selection in id, which
 * starts from selectedId. A row tap writes the row's name and id into observables the caller owns.
 * It then rebinds every row so the check moves, and calls close() on the CloseBottomSheet it was
 * given.
 */
package com.example.myapplication.UI.Adapters;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.myapplication.DataModels.CategoryModel;
import com.example.myapplication.DataModels.CityModel;
import com.example.myapplication.Interfaces.CloseBottomSheet;
import com.example.myapplication.R;
import com.example.myapplication.databinding.ItemCityCategoryBinding;

import java.util.List;

public class CityCategoryAdapter extends RecyclerView.Adapter<CityCategoryAdapter.CityCategoryViewHolder> {

    private List<CategoryModel.DataBean> categoryList;
    private List<CityModel.DataBean> cityList;
    private ObservableField<String> selectedName;
    private ObservableInt selectedId;
    private CloseBottomSheet closeBottomSheet;
    /**
     * Chooses the list that binding, taps and getItemCount all read; the category constructor
     * leaves it false and cityList null.
     */
    private boolean isCity = false;

    /**
     * Id of the selected item, compared with each row's id during binding; it starts from
     * selectedId and changes only on a tap.
     */
    private int id;

    public CityCategoryAdapter(List<CategoryModel.DataBean> categoryList, ObservableField<String> selectedName, ObservableInt selectedId,
                               CloseBottomSheet closeBottomSheet) {
        this.categoryList = categoryList;
        this.selectedName = selectedName;
        this.selectedId = selectedId;
        id = selectedId.get();
        this.closeBottomSheet = closeBottomSheet;
    }

    public CityCategoryAdapter(List<CityModel.DataBean> cityList, ObservableField<String> selectedName, ObservableInt selectedId, boolean isCity,
                               CloseBottomSheet closeBottomSheet) {
        this.cityList = cityList;
        this.selectedName = selectedName;
        this.selectedId = selectedId;
        this.isCity = isCity;
        id = selectedId.get();
        this.closeBottomSheet = closeBottomSheet;
    }

    @Override
    public CityCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCityCategoryBinding itemCityCategoryBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_city_category, parent, false);
        return new CityCategoryViewHolder(itemCityCategoryBinding);
    }

    @Override
    public void onBindViewHolder(CityCategoryViewHolder holder, int position) {

        if (isCity) {

            holder.binding.timeName.setText(cityList.get(position).getName());


            for (int i = 0; i < cityList.size(); i++) {
                // Sets the selected flag of the row being bound from its id alone: with id 5 and
                // rows 3, 5 and 7, only the row with id 5 is flagged.
                if (cityList.get(position).getId() != id) {
                    cityList.get(position).setSelected(false);
                } else {
                    cityList.get(position).setSelected(true);
                }
            }

            // The flag just set decides the check icon; GONE rather than INVISIBLE keeps
            // unselected rows from reserving its space.
            if (cityList.get(position).isSelected()) {
                holder.binding.rightIcon.setVisibility(View.VISIBLE);
            } else {
                holder.binding.rightIcon.setVisibility(View.GONE);
            }

        } else {
            holder.binding.timeName.setText(categoryList.get(position).getName());

            for (int i = 0; i < categoryList.size(); i++) {
                if (categoryList.get(position).getId() != id) {
                    categoryList.get(position).setSelected(false);
                } else {
                    categoryList.get(position).setSelected(true);

                }
            }

            if (categoryList.get(position).isSelected()) {
                holder.binding.rightIcon.setVisibility(View.VISIBLE);
            } else {
                holder.binding.rightIcon.setVisibility(View.GONE);
            }
        }


        // Tapping row 7 while 5 is selected sets id to 7 and pushes that row's name and id to the
        // observables; notifyDataSetChanged then rebinds all rows, so row 5 loses its icon and row
        // 7 gains it.
        holder.binding.linear.setOnClickListener(view -> {
            if (isCity) {
                id = cityList.get(position).getId();
                selectedName.set(cityList.get(position).getName());
                selectedId.set(cityList.get(position).getId());
                cityList.get(position).setSelected(true);
            } else {
                id = categoryList.get(position).getId();
                selectedName.set(categoryList.get(position).getName());
                selectedId.set(categoryList.get(position).getId());
                categoryList.get(position).setSelected(true);
            }
            notifyDataSetChanged();
            // Shows the icon on the tapped row at once, before the rebind runs, and then asks the
            // sheet to hide.
            holder.binding.rightIcon.setVisibility(View.VISIBLE);
            closeBottomSheet.close();

        });


    }

    @Override
    public int getItemCount() {
        // Counts the same list that isCity points binding at.
        return isCity ? cityList.size() : categoryList.size();
    }

    public class CityCategoryViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so binding can reach timeName, rightIcon and the clickable linear container.
         */
        private ItemCityCategoryBinding binding;

        private CityCategoryViewHolder(ItemCityCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
