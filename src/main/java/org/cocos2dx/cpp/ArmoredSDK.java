/*
 * Holds one activity and the ad objects built for it. initializeSdk starts Chartboost and loads
 * the first interstitial, initAdViews places a hidden banner, and the show and share methods then
 * act on those objects. Methods that change views or start activities go through runOnUiThread,
 * while the Chartboost cache and show calls run on the caller's thread. initSocial must run before
 * any share, because the share methods read its three fields at the moment they run.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.adview.AppLovinInterstitialAd;
import com.chartboost.sdk.CBLocation;
import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The ads and sharing that AppActivity's static wrappers hand on: the AdMob banner and
 * interstitial, Chartboost, AppLovin and the share intents. Calls from the game's thread that
 * touch views or start an activity are moved onto the UI thread.
 */
public class ArmoredSDK {
    private final Activity mActivity;
    /**
     * newBanner reads this, so a banner that initAdViews builds before initializeSdk gets no unit
     * ID; initializeSdk later replaces that banner with one that has the ID.
     */
    private String mBannerId;
    /**
     * Null until initAdViews. initializeSdk uses that null to tell whether a banner already sits
     * in the layout and needs replacing.
     */
    private AdView mAdView;
    /**
     * Null until initializeSdk, so initializeSdk must run before showFullAd or
     * displayInterstitial.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Set only by initSocial and read by the share methods when they run.
     */
    private String mGameLink;
    private String mGameName;
    private String mShareText;

    public ArmoredSDK(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Chartboost is started with the given app ID and signature before any AdMob work. When a
     * banner already exists, this method touches views, so it must then be called on the UI
     * thread.
     */
    public void initializeSdk(String bannerId, String interstitialId, String chartboostAppId, String chartboostSignature) {
        mBannerId = bannerId;
        Chartboost.startWithAppId(mActivity, chartboostAppId, chartboostSignature);

        mInterstitialAd = new InterstitialAd(mActivity);
        mInterstitialAd.setAdUnitId(interstitialId);
        // Loading now gives the first showFullAd a chance to find an ad already loaded.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        if (mAdView != null) {
            // Called again after initAdViews: a banner for the new ID takes the old one's place.
            AdView oldAdView = mAdView;
            // The new banner copies the old one's visibility, so a banner that showAd already made
            // visible stays visible, and a hidden one stays GONE.
            mAdView = newBanner(oldAdView.getVisibility());
            // The parent is the RelativeLayout from initAdViews. Reusing the old layout params
            // carries its bottom and centre rules over to the new banner.
            ViewGroup relativeLayout = (ViewGroup) oldAdView.getParent();
            relativeLayout.removeView(oldAdView);
            relativeLayout.addView(mAdView, oldAdView.getLayoutParams());
        }
    }

    /** A banner for mBannerId, loading, with the given visibility. */
    private AdView newBanner(int visibility) {
        AdView adView = new AdView(mActivity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(mBannerId);
        adView.loadAd(new AdRequest.Builder().build());
        adView.setVisibility(visibility);
        return adView;
    }

    /**
     * Puts the banner, hidden until showAd, at the bottom centre of relativeLayout, and lays that
     * over the game in frameLayout.
     */
    public void initAdViews(RelativeLayout relativeLayout, FrameLayout frameLayout) {
        // GONE rather than INVISIBLE, so the hidden banner takes no space in the layout until
        // showAd.
        mAdView = newBanner(View.GONE);

        // WRAP_CONTENT lets the banner measure itself to its AdSize instead of filling the
        // overlay.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        relativeLayout.addView(mAdView, params);
        // Added as frameLayout's last child, so the overlay is drawn above whatever frameLayout
        // already holds, such as the game view.
        frameLayout.addView(relativeLayout);
    }

    /**
     * Only changes visibility; the banner has been loading since it was built. initAdViews must
     * run first, because mAdView is read when the posted task runs.
     */
    public void showAd() {
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                mAdView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The standard banner height of 50 dp, scaled to pixels at the screen density; at density 2.0
     * that is 100 px. The result is the same whether or not the banner is showing.
     */
    public int getBannerHeight() {
        return AdSize.BANNER.getHeightInPixels(mActivity);
    }

    /**
     * The display height in pixels. With getBannerHeight, it lets a caller work out what fraction
     * of the screen the banner covers.
     */
    public int getScreenHeight() {
        return mActivity.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Static, so it works with any Context. It returns false when there is no active network or
     * the active one is not connected. getActiveNetworkInfo needs the ACCESS_NETWORK_STATE
     * permission.
     */
    public static boolean hasConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Shows the interstitial when one is loaded, and in either case loads the next one.
     */
    public void showFullAd() {
        // isLoaded, show and loadAd all run inside one posted task, so they happen on the UI
        // thread and in this order.
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                // Runs whether or not an ad was shown, so every call starts a request for the next
                // ad.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    public void displayInterstitial() {
        showFullAd();
    }

    /**
     * Posted to the UI thread; unlike showFullAd, there is no readiness check and no preload here.
     */
    public void AppLovin_FullAd() {
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                AppLovinInterstitialAd.show(mActivity);
            }
        });
    }

    /**
     * Each Chartboost cache call pairs with a show call at the same default location; caching
     * first lets the show find an ad ready.
     */
    public void CacheChartboost_FULLAD() {
        Chartboost.cacheInterstitial(CBLocation.LOCATION_DEFAULT);
    }

    public void showChartboost_FULLAD() {
        Chartboost.showInterstitial(CBLocation.LOCATION_DEFAULT);
    }

    public void CacheChartboost_MOREAPP() {
        Chartboost.cacheMoreApps(CBLocation.LOCATION_DEFAULT);
    }

    public void showChartboost_MOREAPP() {
        Chartboost.showMoreApps(CBLocation.LOCATION_DEFAULT);
    }

    public void Cache_Chartboost_VIDEOADD() {
        Chartboost.cacheRewardedVideo(CBLocation.LOCATION_DEFAULT);
    }

    public void showChartboost_VIDEOADD() {
        Chartboost.showRewardedVideo(CBLocation.LOCATION_DEFAULT);
    }

    public void displayVideoAds() {
        showChartboost_VIDEOADD();
    }

    public void initSocial(String gameLink, String gameName, String shareText) {
        this.mGameLink = gameLink;
        this.mGameName = gameName;
        this.mShareText = shareText;
    }

    /**
     * Uri.encode escapes the share text so it stays a single query value; a space, for example,
     * becomes %20.
     */
    public void shareTwitter() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/intent/tweet?text=" + Uri.encode(mShareText))));
    }

    public void shareFb() {
        // The game link is encoded so that its own ? and = characters stay inside the u parameter
        // instead of splitting the query.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + Uri.encode(mGameLink))));
    }

    public void shareApp() {
        // ACTION_SEND with text/plain. The chooser makes Android ask which app to use every time,
        // instead of using a saved default.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, mGameName);
        shareIntent.putExtra(Intent.EXTRA_TEXT, mShareText);
        startActivity(Intent.createChooser(shareIntent, "Share"));
    }

    /** Starts the intent on the UI thread; a failure to start it is swallowed. */
    private void startActivity(final Intent intent) {
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                // Among other failures, this catches the ActivityNotFoundException thrown when no
                // installed app takes the intent; the share or link then does nothing.
                try {
                    mActivity.startActivity(intent);
                } catch (Exception e) {
                }
            }
        });
    }
}
