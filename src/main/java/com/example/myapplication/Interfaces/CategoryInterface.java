/*
 * Callback that hands a list of category entries to its implementer; MainActivity shows them in a
 * two-column grid.
 */
package com.example.myapplication.Interfaces;

import com.example.myapplication.DataModels.CategoryModel;

import java.util.List;

public interface CategoryInterface {
    void getCategory(List<CategoryModel.DataBean> categoryModel);
}
