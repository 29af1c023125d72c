// Stand-in for the AdMob interstitial: loaded by loadAd, used up by show; each call is logged
// under "AdMob". Nothing is put on screen.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        Log.i("AdMob", "interstitial loadAd " + adUnitId);
        // Loaded at once; real AdMob loads asynchronously and may fail.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        Log.i("AdMob", "interstitial show " + adUnitId + (loaded ? "" : " (not loaded)"));
        loaded = false;
    }
}
