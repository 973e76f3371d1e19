/*
 * Launches screens and outside apps from an activity; each method builds one Intent and starts it
 * at once.
 */
package com.example.myapplication.Utilities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class IntentClass {

    /**
     * Starts the activity with the bundle under the extra "data"; a null bundle passes none.
     */
    public static void goToActivity(Activity activity, Class<?> activityClass, Bundle bundle) {
        Intent intent = new Intent(activity, activityClass);
        if (bundle != null) {
            intent.putExtra("data", bundle);
        }
        activity.startActivity(intent);
    }

    public static void goTodialPhoneNumber(Activity activity, String phone) {
        // Opens the dialer with the number filled in; ACTION_DIAL does not place the call.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static void goToLink(Activity activity, String link) {
        // If no installed app can view the link, startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
