// Stand-in for the AppLovin ad SDK's interstitial: the call is logged under "AppLovin"; no ad is shown.
package com.applovin.adview;

import android.app.Activity;
import android.util.Log;

public class AppLovinInterstitialAd {
    /**
     * The activity argument goes unused here.
     */
    public static void show(Activity activity) {
        Log.i("AppLovin", "interstitial show");
    }
}
