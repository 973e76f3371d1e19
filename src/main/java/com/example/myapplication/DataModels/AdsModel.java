package com.example.myapplication.DataModels;

import java.util.List;

/**
 * The backend's {"data": [...]} list of ads, read through Gson; each ad has the URL of its image.
 */
public class AdsModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String image;

        public String getImage() {
            return image;
        }
    }
}
