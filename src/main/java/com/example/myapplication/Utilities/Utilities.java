/*
 * Small helpers for the screens: hiding the soft keyboard, checking a phone number's shape,
 * reading the device's Android ID and finding the foreground activity by reflection into the
 * framework's ActivityThread.
 */
package com.example.myapplication.Utilities;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.util.Map;

public class Utilities {

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With no focused view a new, unattached view is used; its window token is null.
            view = new View(activity);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Digits only, with an optional leading +, 7 to 15 of them.
     */
    public static boolean isValidMobile(String phone) {
        // matches() needs the whole string to fit: "+201234567" passes with 9 digits, while
        // "12-345" and a 16-digit number fail. A null phone throws NullPointerException.
        return phone.matches("\\+?[0-9]{7,15}");
    }

    public static String getDeviceId(Activity activity) {
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The activity now in the foreground (the one of this process that is not paused), or null.
     */
    public static Activity getActivity() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            // A static method, hence the null target; it returns this process's ActivityThread.
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map<?, ?> activities = (Map<?, ?>) activitiesField.get(activityThread);
            // Returns the first record whose paused flag is false; if more than one qualifies, the
            // map's order decides.
            for (Object activityRecord : activities.values()) {
                Class<?> activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }
        } catch (Exception e) {
            // A missing field or denied access is printed here and the method falls through to
            // null.
            e.printStackTrace();
        }
        return null;
    }
}
