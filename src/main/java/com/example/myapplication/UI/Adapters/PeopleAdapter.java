/*
 * Shows a list of people, giving each row its own ItemPeopleViewModel built from the activity and
 * the person at that position. The layout reads what it shows from that view model through data
 * binding, so the adapter holds no per-row state beyond the binding.
 */
package com.example.myapplication.UI.Adapters;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.myapplication.DataModels.PeopleModel;
import com.example.myapplication.R;
import com.example.myapplication.ViewModels.ItemPeopleViewModel;
import com.example.myapplication.databinding.ItemPeopleBinding;

import java.util.List;

public class PeopleAdapter extends RecyclerView.Adapter<PeopleAdapter.PeopleViewHolder> {

    private List<PeopleModel.DataBean> peopleList;
    private Activity activity;

    public PeopleAdapter(Activity activity, List<PeopleModel.DataBean> peopleList) {
        this.activity = activity;
        this.peopleList = peopleList;
    }

    @Override
    public PeopleAdapter.PeopleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPeopleBinding itemPeopleBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_people, parent, false);
        return new PeopleAdapter.PeopleViewHolder(itemPeopleBinding);
    }

    @Override
    public void onBindViewHolder(PeopleViewHolder holder, int position) {
        // A fresh view model is made on every bind, so a recycled row never keeps the previous
        // person's data or click target.
        holder.binding.setItemPeopleVM(new ItemPeopleViewModel(activity, peopleList.get(position)));
    }

    @Override
    public int getItemCount() {
        return peopleList.size();
    }

    public class PeopleViewHolder extends RecyclerView.ViewHolder {

        /**
         * Lets onBindViewHolder set the view model on the row's binding.
         */
        private ItemPeopleBinding binding;

        private PeopleViewHolder(ItemPeopleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
