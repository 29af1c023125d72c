// Stand-in for the Chartboost ad SDK: each call is logged under "Chartboost"; no ad is ever shown.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

public class Chartboost {
    private static final String TAG = "Chartboost";

    /**
     * The real SDK starts its session with these values; this stub only logs and checks neither.
     */
    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        Log.i(TAG, "startWithAppId " + appId + " " + appSignature);
    }

    public static void onStart(Activity activity) {
        Log.i(TAG, "onStart");
    }

    public static void onResume(Activity activity) {
        Log.i(TAG, "onResume");
    }

    public static void onPause(Activity activity) {
        Log.i(TAG, "onPause");
    }

    public static void onStop(Activity activity) {
        Log.i(TAG, "onStop");
    }

    public static void onDestroy(Activity activity) {
        Log.i(TAG, "onDestroy");
    }

    /** No ad of this stand-in is on screen, so the back press is never consumed. */
    public static boolean onBackPressed() {
        Log.i(TAG, "onBackPressed");
        return false;
    }

    public static void cacheInterstitial(String location) {
        Log.i(TAG, "cacheInterstitial " + location);
    }

    public static void showInterstitial(String location) {
        Log.i(TAG, "showInterstitial " + location);
    }

    public static void cacheMoreApps(String location) {
        Log.i(TAG, "cacheMoreApps " + location);
    }

    public static void showMoreApps(String location) {
        Log.i(TAG, "showMoreApps " + location);
    }

    public static void cacheRewardedVideo(String location) {
        Log.i(TAG, "cacheRewardedVideo " + location);
    }

    public static void showRewardedVideo(String location) {
        Log.i(TAG, "showRewardedVideo " + location);
    }
}
