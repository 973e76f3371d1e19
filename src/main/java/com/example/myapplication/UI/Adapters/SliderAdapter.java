/*
 * Feeds a ViewPager one page per ad. instantiateItem makes an empty ImageView, adds it to the
 * container at once and starts an APIModel GET of the ad's image URL; when the bytes arrive they
 * are decoded into a bitmap and set on that same view. The page object the pager tracks is the
 * view itself, which is why isViewFromObject compares by identity and destroyItem removes that
 * view.
 */
package com.example.myapplication.UI.Adapters;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.myapplication.API.APIModel;
import com.example.myapplication.DataModels.AdsModel;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.List;

import cz.msebera.android.httpclient.Header;

/**
 * One page per ad, showing the ad's image once it has been loaded from its URL.
 */
public class SliderAdapter extends PagerAdapter {

    private Context context;
    private List<AdsModel.DataBean> adsList;

    public SliderAdapter(Context context, List<AdsModel.DataBean> adsList) {
        this.context = context;
        this.adsList = adsList;
    }

    @Override
    public int getCount() {
        return adsList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The request runs in the background, so the page shows blank until onSuccess decodes the
        // body.
        APIModel.getMethod(context, adsList.get(position).getImage(), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                imageView.setImageBitmap(BitmapFactory.decodeByteArray(responseBody, 0, responseBody.length));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A failed image leaves the page blank; only the status code is logged.
                Log.e("image", statusCode + "Error");
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
