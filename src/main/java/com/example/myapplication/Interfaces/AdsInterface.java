/*
 * Callback that hands a list of advert entries to its implementer; MainActivity fills its pager
 * with them.
 */
package com.example.myapplication.Interfaces;

import com.example.myapplication.DataModels.AdsModel;

import java.util.List;

public interface AdsInterface {
    void getAds(List<AdsModel.DataBean> adsModels);
}
