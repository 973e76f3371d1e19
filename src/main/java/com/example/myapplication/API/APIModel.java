package com.example.myapplication.API;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.example.myapplication.R;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpRequest;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.protocol.BasicHttpContext;
import cz.msebera.android.httpclient.protocol.HttpContext;

/**
 * Every request of the app goes through here; the answers come back on the caller's thread.
 */
public class APIModel {

    private static final AsyncHttpClient client = new AsyncHttpClient() {
        @Override
        protected AsyncHttpRequest newAsyncHttpRequest(DefaultHttpClient client, HttpContext httpContext, HttpUriRequest uriRequest,
                                                       String contentType, ResponseHandlerInterface responseHandler, Context context) {
            // The client hands every request one shared context, where the connection in use is
            // stored; requests that run at the same time would read each other's. Each gets its own
            // over the shared one.
            return super.newAsyncHttpRequest(client, new BasicHttpContext(httpContext), uriRequest, contentType, responseHandler, context);
        }
    };

    public interface RefreshTokenListener {
        void onRefresh();
    }

    public static void getMethod(Context context, String url, ResponseHandlerInterface handler) {
        client.get(context, url, handler);
    }

    public static void postMethod(Context context, String url, RequestParams params, ResponseHandlerInterface handler) {
        client.post(context, url, params, handler);
    }

    /**
     * Shows the failure: the server's message when the body carries one, else a general error. Its
     * retry action hands back to the caller, which repeats the request; nothing retries by itself.
     */
    public static void handleFailure(Activity activity, int statusCode, String responseString, RefreshTokenListener listener) {
        String message = null;
        try {
            MessageResponse response = new Gson().fromJson(responseString, MessageResponse.class);
            if (response != null) {
                message = response.getMessage();
            }
        } catch (JsonParseException e) {
            // The body is no MessageResponse (an HTML error page, say): the general error stands.
        }
        if (message == null || message.isEmpty()) {
            message = activity.getString(R.string.error);
        }
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.retry, (dialog, which) -> listener.onRefresh())
                .show();
    }
}
