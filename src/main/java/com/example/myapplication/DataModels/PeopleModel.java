/*
 * Gson fills the fields by name; phone and city arrive as plain strings, and a missing key leaves
 * its field null, or 0 for id.
 */
package com.example.myapplication.DataModels;

import java.util.List;

/**
 * The backend's {"data": [...]} list of the people of one category, read through Gson.
 */
public class PeopleModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        /**
         * Kept as the server sent it; nothing in this class checks its format.
         */
        private String phone;
        private String city;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getCity() {
            return city;
        }
    }
}
