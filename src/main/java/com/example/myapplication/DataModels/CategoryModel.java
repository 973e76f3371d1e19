/*
 * Gson fills these private fields by name, so a body with no "data" key leaves getData() null.
 */
package com.example.myapplication.DataModels;

import java.util.List;

/**
 * The backend's {"data": [...]} list of categories, read through Gson.
 */
public class CategoryModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        /**
         * Absent from the JSON it stays false; setSelected lets the screen change it after
         * parsing.
         */
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
