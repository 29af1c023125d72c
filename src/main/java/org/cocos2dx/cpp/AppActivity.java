/*
 * Hosts the native game engine in an Android activity and connects it to ad, social and store
 * services, mostly through static methods that either forward to one shared ArmoredSDK instance or
 * open a view intent. onCreate stores the activity in a static field, loads Remote Config
 * defaults, starts an asynchronous fetch and schedules two delayed tasks: SDK initialisation after
 * 4 s and an optional like-us dialog after 5 s. The fetch callback copies ad IDs and five
 * more-games links into static fields, initialising the SDK again if it has already been set up.
 * MoreAppsDialog reads those links to choose which rows to show and how to label them. The
 * lifecycle overrides forward start, stop, resume, pause, destroy and back events to Chartboost.
 */
package org.cocos2dx.cpp;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.armored.dialog.ExitDialog;
import com.armored.dialog.FbLikeDialog;
import com.armored.dialog.MyPrefs;
import com.chartboost.sdk.Chartboost;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.playphone.psgn.PSGN;
import com.princessgamesstudio.indianprincessweddingsalon.R;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class AppActivity extends Cocos2dxActivity {
    /**
     * Share text passed to initSocial in the delayed init; it ends with the same web store listing
     * as GAMELINK.
     */
    private static final String FB_SHARELINK = "Hey, Buddy I'm Play Indian Princess WeddingGame Its Awesome You Can Download It From \nhttp://play.google.com/store/apps/details?id=" + "com.example.weddinggame";
    /**
     * Web store listing, passed to initSocial and opened by rateUs when no app can handle the
     * market URI.
     */
    private static final String GAMELINK = "http://play.google.com/store/apps/details?id=" + "com.example.weddinggame";
    /**
     * Name passed to initSocial together with the two links above.
     */
    private static final String ON_EXIT_GAMENAME = "Indian Princess Wedding";

    /**
     * Created in onCreate and initialised 4 s later; every static wrapper dereferences it, so
     * calling one before onCreate throws a NullPointerException.
     */
    private static ArmoredSDK mArmoredSDK;
    /**
     * Set to the current activity in onCreate; the static methods and MoreAppsDialog use it for
     * runOnUiThread, startActivity and resources.
     */
    private static AppActivity _appActiviy;
    /**
     * Created in onCreate and handed to initAdViews along with the inherited mFrameLayout; this
     * class does nothing else with it.
     */
    private static RelativeLayout relativeLayout;

    /**
     * Fixed targets for the gameN_link methods, unlike the MORE_GAME_LINK fields, which come from
     * Remote Config.
     */
    private static String game1_link = "https://play.google.com/store/apps/details?id=com.icequeen";
    private static String game2_link = "https://play.google.com/store/apps/details?id=com.royalprincessmakeupsalon";
    private static String game3_link = "https://play.google.com/store/apps/details?id=makeup.fairy.princess.salon";
    private static String game4_link = "https://play.google.com/store/apps/details?id=com.sparklesalon.candymakeup";
    private static String game5_link = "https://play.google.com/store/apps/details?id=com.princessgames.royalprincess";

    /**
     * These hold Remote Config key names, not IDs; setAdIdsFirebase looks up each key to fill the
     * matching ad ID field.
     */
    private static String ADMOB_Banner = "ADMOB_Banner";
    private static String ADMOB_FullAd = "ADMOB_FullAd";
    private static String CB_KEY = "CB_KEY";
    private static String CB_SIGNATURE = "CB_SIGNATURE";

    /**
     * Remote Config keys for the five more-games links, read in setAdIdsFirebase.
     */
    private static String MORE_GOOGLEPLAY1 = "MORE_GOOGLEPLAY1";
    private static String MORE_GOOGLEPLAY2 = "MORE_GOOGLEPLAY2";
    private static String MORE_GOOGLEPLAY3 = "MORE_GOOGLEPLAY3";
    private static String MORE_GOOGLEPLAY4 = "MORE_GOOGLEPLAY4";
    private static String MORE_GOOGLEPLAY5 = "MORE_GOOGLEPLAY5";

    /**
     * Empty until a fetch succeeds. An empty link hides its row in MoreAppsDialog, and an empty
     * first link stops moreGames from opening the dialog.
     */
    private static String MORE_GAME_LINK1 = "";
    private static String MORE_GAME_LINK2 = "";
    private static String MORE_GAME_LINK3 = "";
    private static String MORE_GAME_LINK4 = "";
    private static String MORE_GAME_LINK5 = "";

    /**
     * Shared instance assigned in onCreate; the fetch callback and setAdIdsFirebase both read it.
     */
    private static FirebaseRemoteConfig mFirebaseRemoteConfig;

    /**
     * Starting ad IDs. After a successful fetch, setAdIdsFirebase replaces them, and initializeSdk
     * gets whatever these four fields hold when it is called.
     */
    private static String AD_INTERSTITIAL_ID = "YOUR_ADMOB_INTERSTITIAL_ID";
    private static String AD_BANNER_ID = "YOUR_ADMOB_BANNER_ID";
    private static String CHARTBOOST_APPID = "";
    private static String CHARTBOOST_SIGNATURE = "";

    /**
     * Market scheme URI that rateUs opens, and the value setUpStore copies into RATE_US_GAME_URI.
     */
    private static String RATE_US_GAME_URI_STORE_GOOGLE = "market://details?id=" + "com.example.weddinggame";
    private static String RATE_US_GAME_URI_STORE_PLAYPHONE = "psgn://getgames.info/?jump_to=gamedetails&id=" + "YOUR_PLAYPHONE_GAME_ID";
    private static String RATE_US_GAME_URI_STORE_AMAZONE = "";

    private static String MORE_GAME_LINK_STORE_PLAYPHONE = "psgn://getgames.info/?jump_to=gamesbydeveloper&id=" + "YOUR_PLAYPHONE_DEVELOPER_ID";
    private static String MORE_GAME_LINK_STORE_AMAZONE = "https://www.amazon.com/s/ref=bl_sr_mobile-apps?_encoding=UTF8&field-brandtextbin=Example%20Studio&node=2350149011";


    /**
     * Compared in setUpStore, onResume and onPause. It is private and only assigned here, so it
     * keeps the value "STORE_GOOGLE".
     */
    private static String STORE = "STORE_GOOGLE";

    /**
     * Instance field that setUpStore fills when STORE selects the Google store.
     */
    private String RATE_US_GAME_URI = "";
    /**
     * Set to true as the last step of the 4 s init runnable. The fetch callback checks it to
     * decide whether the SDK already holds older IDs and must be initialised again. Both run on
     * the main thread, so they do not interleave.
     */
    private boolean sdkInitialized = false;

    /**
     * Created in onCreate; its isFirst check gates the delayed like-us dialog, and likeus calls
     * setFirst after the page opens.
     */
    public static MyPrefs myPrefs;


    /**
     * getFacebookPageURL reads this through the class name because it declares a local variable
     * with the same name.
     */
    public static String FACEBOOK_URL = "https://www.facebook.com/examplepage";
    public static String FACEBOOK_PAGE_ID = "YOUR_FACEBOOK_PAGE_ID";

    static {
        // Loads the native engine library when the class is initialised, before any activity
        // instance exists.
        System.loadLibrary("cocos2dcpp");
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        // Builds the engine's GL surface with a config chooser of the activity's choosing.
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Asks for a 5-6-5 RGB colour buffer, no alpha, a 16-bit depth buffer and an 8-bit stencil
        // buffer, in the order red, green, blue, alpha, depth, stencil.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        return glSurfaceView;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private Point getDisplaySizeGE11(Display display) {
        Point size = new Point(0, 0);
        display.getSize(size);

        return size;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen from dimming or locking while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The activity reference has to be stored first, because the next constructors receive it
        // and every later static call and delayed runnable reads it.
        _appActiviy = this;
        relativeLayout = new RelativeLayout(_appActiviy);
        myPrefs = new MyPrefs(_appActiviy);
        // The XML defaults reach the static ID and link fields only through setAdIdsFirebase,
        // which runs only after a successful fetch. If the fetch fails, the fields keep their
        // starting values.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // set in-app defaults
        mFirebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);

        // With developer mode off, getAdsIdFirebase keeps its one-hour cache expiration.
        FirebaseRemoteConfigSettings remoteConfigSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        mFirebaseRemoteConfig.setConfigSettings(remoteConfigSettings);

        // The fetch starts before the SDK object exists. This is safe because the callback touches
        // mArmoredSDK only once sdkInitialized is true, and that flag is set after construction.
        getAdsIdFirebase();
        // Constructed now but not usable for ads until initializeSdk runs in the delayed task
        // below.
        mArmoredSDK = new ArmoredSDK(_appActiviy);

        Handler mHandler = new Handler();
        // This runs 4 s after getAdsIdFirebase starts an asynchronous fetch, so the SDK gets
        // whatever the ID fields hold at that moment. If setAdIdsFirebase has already run, those
        // are the Remote Config values; otherwise they are the initial field values, and a fetch
        // that finishes later initialises the SDK again with its values.
        mHandler.postDelayed(new Runnable() {
            public void run() {
                mArmoredSDK.initializeSdk(AD_BANNER_ID, AD_INTERSTITIAL_ID, CHARTBOOST_APPID, CHARTBOOST_SIGNATURE);
                // Gives the SDK the layout created above and the inherited frame layout, so it has
                // containers for its ad views.
                mArmoredSDK.initAdViews(relativeLayout, mFrameLayout);
                mArmoredSDK.initSocial(GAMELINK, ON_EXIT_GAMENAME, FB_SHARELINK);
                // Runs after initSocial, inside the same delayed task, so RATE_US_GAME_URI stays
                // empty during the first 4 s.
                setUpStore();
                // Set last, so a fetch that completes while this runnable is running cannot
                // trigger a second initializeSdk before the first setup is finished.
                sdkInitialized = true;
            }
        }, 4000);

        // A separate handler posts the like-us check 5 s after onCreate, one second after the SDK
        // init task.
        Handler mHandler_Fb = new Handler();
        mHandler_Fb.postDelayed(new Runnable() {
            public void run() {
                // The dialog appears on every launch for as long as isFirst reports true. Only
                // likeus calls setFirst in this class.
                if (myPrefs.isFirst()) {
                    FbLikeDialog mFbLikeDialog = new FbLikeDialog(_appActiviy);
                    // A transparent window background means only the dialog layout is drawn.
                    // Because the dialog is not cancelable, back and outside taps do not close it.
                    mFbLikeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    mFbLikeDialog.setCancelable(false);
                    mFbLikeDialog.show();
                }
            }
        }, 5000);

    }

    /**
     * Static entry point that forwards to the shared SDK; like the other wrappers below, it needs
     * onCreate to have run first.
     */
    public static void shareTwitter() {
        mArmoredSDK.shareTwitter();
    }

    public static void shareFb() {
        mArmoredSDK.shareFb();
    }

    /**
     * The Chartboost wrappers pass straight through; caching and showing are separate calls, and
     * any needed order between them is handled by the SDK.
     */
    public static void showChartboost_FULLAD() {
        mArmoredSDK.showChartboost_FULLAD();
    }

    public static void showChartboost_MOREAPP() {
        mArmoredSDK.showChartboost_MOREAPP();
    }

    public static void CacheChartboost_FULLAD() {
        mArmoredSDK.CacheChartboost_FULLAD();
    }

    public static void CacheChartboost_MOREAPP() {
        mArmoredSDK.CacheChartboost_MOREAPP();
    }

    public static void Cache_Chartboost_VIDEOADD() {
        mArmoredSDK.Cache_Chartboost_VIDEOADD();
    }

    public static void showChartboost_VIDEOADD() {
        mArmoredSDK.showChartboost_VIDEOADD();
    }

    /**
     * Plain forwarders with no thread switch, so they run on whichever thread calls them.
     */
    public static void showAd() {
        mArmoredSDK.showAd();
    }

    public static void showFullAd() {
        mArmoredSDK.showFullAd();
    }

    public static void AppLovin_FullAd() {
        mArmoredSDK.AppLovin_FullAd();
    }

    /**
     * Posts to the UI thread because startActivity and the exception fallback must run there,
     * whatever thread calls rateUs.
     */
    public static void rateUs() {
        _appActiviy.runOnUiThread(new Runnable() {
            public void run() {
                // Always uses the Google market URI, whatever STORE and RATE_US_GAME_URI hold.
                Uri uri = Uri.parse(RATE_US_GAME_URI_STORE_GOOGLE);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store screen out of the back stack. NEW_DOCUMENT combined
                // with MULTIPLE_TASK opens it in its own task, separate from the game.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                // ActivityNotFoundException means nothing handles the market scheme, so the
                // fallback opens the web listing instead.
                try {
                    _appActiviy.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // No store app installed, fall back to the web listing
                    _appActiviy.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GAMELINK)));
                }
            }
        });
    }

    /**
     * Picks a URI for the social page based on whether the official app (package
     * com.facebook.katana) is installed and how new it is.
     */
    public static String getFacebookPageURL(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // This local variable shadows the static field, which is why the branches below name the
        // static one as AppActivity.FACEBOOK_URL.
        String FACEBOOK_URL = null;
        try {

            // getPackageInfo throws NameNotFoundException when the app is not installed; the catch
            // then returns the plain web URL.
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                FACEBOOK_URL = "fb://facewebmodal/f?href=" + AppActivity.FACEBOOK_URL;
            } else { //older versions of fb app
                FACEBOOK_URL = "fb://page/" + AppActivity.FACEBOOK_PAGE_ID;
            }
        } catch (PackageManager.NameNotFoundException e) {
            FACEBOOK_URL = AppActivity.FACEBOOK_URL; //normal web url
        }
        return FACEBOOK_URL;
    }

    /**
     * Unlike rateUs, this calls startActivity on the caller's thread with no runOnUiThread.
     */
    public static void likeus() {
        try {
            Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
            String facebookUrl = getFacebookPageURL(_appActiviy);
            facebookIntent.setData(Uri.parse(facebookUrl));
            _appActiviy.startActivity(facebookIntent);
            // Reached only if startActivity returns normally, so a failed launch leaves the
            // first-run flag as it was and the like dialog keeps appearing.
            myPrefs.setFirst();
        } catch (Exception ignorantAboutTheIntricaciesOfTheAndroidOS) {

        }
    }

    /**
     * Forwards to the SDK's share flow; the share text was supplied earlier through initSocial.
     */
    public static void shareApp() {
        mArmoredSDK.shareApp();
    }

    /**
     * Does nothing until a successful fetch has filled the first link. After that, the dialog
     * shows the rows whose links are not empty.
     */
    public static void moreGames() {
        if (!MORE_GAME_LINK1.equals("")) {
            _appActiviy.runOnUiThread(new Runnable() {
                public void run() {
                    MoreAppsDialog mMoreAppsDialog = new MoreAppsDialog(_appActiviy);
                    mMoreAppsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Cancelable, unlike the exit and like-us dialogs, so back or an outside tap
                    // closes it.
                    mMoreAppsDialog.setCancelable(true);
                    mMoreAppsDialog.show();
                }
            });
        }

    }

    @Override
    protected void onStart() {

        // super.onStart runs before the SDK is notified, and onStop follows the same order.
        super.onStart();
        // Notify the beginning of the Activity lifecycle to the Chartboost SDK
        Chartboost.onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Notify the end of the Activity lifecycle to the Chartboost SDK
        Chartboost.onStop(this);
    }

    /**
     * Chartboost.onBackPressed returns true when it has used the press, for example to close an ad
     * it is showing; only otherwise does the activity handle back.
     */
    @Override
    public void onBackPressed() {
        // Let the Chartboost SDK consume the back press first
        if (Chartboost.onBackPressed())
            return;
        else

            super.onBackPressed();

    }

    /**
     * The inherited resume runs first; then Chartboost is told, and the PSGN activity count goes
     * up only in the PlayPhone store build.
     */
    @Override
    protected void onResume() {
        super.onResume();

        Chartboost.onResume(this);
        // STORE is never reassigned, so with its value of "STORE_GOOGLE" this branch is skipped,
        // and so is the matching decrement in onPause.
        if (STORE == "STORE_PLAYPHONE") {
            PSGN.incrementActivity(this);
        }

    }

    @Override
    protected void onPause() {
        // The reverse of onResume: the SDKs are notified before super.onPause, so the increment
        // and decrement stay paired around the activity's active period.
        Chartboost.onPause(this);
        if (STORE == "STORE_PLAYPHONE") {
            PSGN.decrementActivity(this);
        }

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Chartboost is released before the activity is torn down by super.onDestroy.
        Chartboost.onDestroy(this);
        super.onDestroy();
    }


    /**
     * Forwarders for video and interstitial ads; they switch no threads and need mArmoredSDK to
     * exist.
     */
    public static void displayVideoAds() {
        mArmoredSDK.displayVideoAds();

    }

    public static void displayInterstitial() {
        mArmoredSDK.displayInterstitial();
    }

    /**
     * Builds the dialog on the UI thread, so it can be called from any thread. It is not
     * cancelable, so back and outside taps cannot close it, and closing depends on ExitDialog
     * itself.
     */
    public static void extiDialog() {
        _appActiviy.runOnUiThread(new Runnable() {
            public void run() {

                ExitDialog mExitDialog = new ExitDialog(_appActiviy);
                mExitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mExitDialog.setCancelable(false);
                mExitDialog.show();
            }
        });
    }

    /**
     * Starts an asynchronous Remote Config fetch and returns at once. Ad IDs and links are updated
     * later, in the completion listener.
     */
    private void getAdsIdFirebase() {
        // cache expiration in seconds
        long cacheExpiration = 3600;
        // If your app is using developer mode, cacheExpiration is set to 0, so each fetch will
        // retrieve values from the service.
        if (mFirebaseRemoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled()) {
            cacheExpiration = 0;
        }
        // With an expiration of 3600 s, values fetched less than an hour ago are served from cache
        // instead of the network. Because the activity is passed in, the listener runs on the main
        // thread and is removed when the activity stops.
        mFirebaseRemoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        // On failure nothing changes: the fields keep their current values, and
                        // the SDK keeps what it was initialised with.
                        if (task.isSuccessful()) {
                            // After config data is successfully fetched, it must be activated before newly fetched
                            // values are returned.
                            mFirebaseRemoteConfig.activateFetched();
                            // activateFetched must come first, because setAdIdsFirebase reads
                            // through getString, which returns only activated or default values.
                            setAdIdsFirebase();
                            // If the 4 s init has already run, the SDK is initialised again with
                            // the fetched IDs. If not, the pending init task will read the updated
                            // fields itself.
                            if (sdkInitialized) {
                                mArmoredSDK.initializeSdk(AD_BANNER_ID, AD_INTERSTITIAL_ID, CHARTBOOST_APPID, CHARTBOOST_SIGNATURE);
                            }
                        }
                    }
                });
    }

    /**
     * Overwrites all nine static fields from the activated config. getString falls back to the XML
     * defaults, and then to an empty string for keys found in neither.
     */
    private void setAdIdsFirebase() {

        AD_BANNER_ID = mFirebaseRemoteConfig.getString(ADMOB_Banner);
        AD_INTERSTITIAL_ID = mFirebaseRemoteConfig.getString(ADMOB_FullAd);
        CHARTBOOST_APPID = mFirebaseRemoteConfig.getString(CB_KEY);
        CHARTBOOST_SIGNATURE = mFirebaseRemoteConfig.getString(CB_SIGNATURE);

        // An empty result here hides the matching row in MoreAppsDialog; an empty first link also
        // turns moreGames into a no-op.
        MORE_GAME_LINK1 = mFirebaseRemoteConfig.getString(MORE_GOOGLEPLAY1);
        MORE_GAME_LINK2 = mFirebaseRemoteConfig.getString(MORE_GOOGLEPLAY2);
        MORE_GAME_LINK3 = mFirebaseRemoteConfig.getString(MORE_GOOGLEPLAY3);
        MORE_GAME_LINK4 = mFirebaseRemoteConfig.getString(MORE_GOOGLEPLAY4);
        MORE_GAME_LINK5 = mFirebaseRemoteConfig.getString(MORE_GOOGLEPLAY5);


    }

    /**
     * Returns the share of screen height left over after the banner, as a fraction. Example:
     * banner 100 px on a 1000 px screen gives bannerPer 10 and a scale of 0.9.
     */
    public static float getScaleLevel() {
        float bannerHeight = 0, screenHeight = 0, bannerPer = 0;
        float scaleLevel = 1;
        // With no connection the method returns 1, on the assumption that no banner takes up
        // space, and the SDK is not queried.
        if (ArmoredSDK.hasConnection(_appActiviy)) {
            bannerHeight = mArmoredSDK.getBannerHeight();
            screenHeight = mArmoredSDK.getScreenHeight();
            bannerPer = ((bannerHeight / screenHeight) * 100);
            scaleLevel = ((100 - bannerPer) / 100);
            return scaleLevel;
        } else {
            return 1;
        }
    }

    /**
     * Runs from the delayed init task. With STORE unchanged it copies the Google market URI into
     * RATE_US_GAME_URI.
     */
    public void setUpStore() {
        if (STORE == "STORE_GOOGLE") {
            RATE_US_GAME_URI = RATE_US_GAME_URI_STORE_GOOGLE;

        }

    }

    /**
     * Opens a fixed store link on the UI thread. Any exception, such as no app to handle the URI,
     * is swallowed, so nothing visible happens.
     */
    public static void game1_link() {
        _appActiviy.runOnUiThread(new Runnable() {
            public void run() {

                try {
                    _appActiviy.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(game1_link)));
                } catch (Exception e) {
                }
            }
        });

    }

    /**
     * Same pattern as game1_link, using game2_link.
     */
    public static void game2_link() {
        _appActiviy.runOnUiThread(new Runnable() {
            public void run() {

                try {
                    _appActiviy.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(game2_link)));
                } catch (Exception e) {
                }
            }
        });

    }

    /**
     * Same pattern as game1_link, using game3_link.
     */
    public static void game3_link() {
        _appActiviy.runOnUiThread(new Runnable() {
            public void run() {

                try {
                    _appActiviy.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(game3_link)));
                } catch (Exception e) {
                }
            }
        });

    }

    /**
     * Same pattern as game1_link, using game4_link.
     */
    public static void game4_link() {
        _appActiviy.runOnUiThread(new Runnable() {
            public void run() {

                try {
                    _appActiviy.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(game4_link)));
                } catch (Exception e) {
                }
            }
        });

    }


    /**
     * Same pattern as game1_link, using game5_link.
     */
    public static void game5_link() {
        _appActiviy.runOnUiThread(new Runnable() {
            public void run() {

                try {
                    _appActiviy.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(game5_link)));
                } catch (Exception e) {
                }
            }
        });

    }


    /**
     * Dialog with five tappable rows built from the static MORE_GAME_LINK fields. It reads them in
     * onCreate, so it shows the values present when it is first created.
     */
    public static class MoreAppsDialog extends Dialog implements View.OnClickListener {
        public Activity mActivity;
        public LinearLayout llGame1, llGame2, llGame3, llGame4, llGame5;
        public TextView tvGame1, tvGame2, tvGame3, tvGame4, tvGame5;
        public ImageView ivGame1, ivGame2, ivGame3, ivGame4, ivGame5;
        /**
         * Dividers between rows; there are four, one below each of rows 1 to 4, so row 5 has none.
         */
        public View view1, view2, view3, view4;

        /**
         * Keeps the activity it was created with, although the code below uses the static
         * _appActiviy for resources and launches.
         */
        public MoreAppsDialog(Activity context) {
            super(context);
            this.mActivity = context;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The no-title feature has to be requested before setContentView; requesting window
            // features after content is set throws an exception.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dlg_moreapps);

            // All views are found before the visibility and label passes below, which assume none
            // of these IDs is missing from the layout.
            llGame1 = (LinearLayout) findViewById(R.id.dlg_more_ll1);
            llGame2 = (LinearLayout) findViewById(R.id.dlg_more_ll2);
            llGame3 = (LinearLayout) findViewById(R.id.dlg_more_ll3);
            llGame4 = (LinearLayout) findViewById(R.id.dlg_more_ll4);
            llGame5 = (LinearLayout) findViewById(R.id.dlg_more_ll5);

            view1 = findViewById(R.id.moreView1);
            view2 = findViewById(R.id.moreView2);
            view3 = findViewById(R.id.moreView3);
            view4 = findViewById(R.id.moreView4);

            tvGame1 = (TextView) findViewById(R.id.dlg_more_name1);
            tvGame2 = (TextView) findViewById(R.id.dlg_more_name2);
            tvGame3 = (TextView) findViewById(R.id.dlg_more_name3);
            tvGame4 = (TextView) findViewById(R.id.dlg_more_name4);
            tvGame5 = (TextView) findViewById(R.id.dlg_more_name5);

            ivGame1 = (ImageView) findViewById(R.id.dlg_more_img1);
            ivGame2 = (ImageView) findViewById(R.id.dlg_more_img2);
            ivGame3 = (ImageView) findViewById(R.id.dlg_more_img3);
            ivGame4 = (ImageView) findViewById(R.id.dlg_more_img4);
            ivGame5 = (ImageView) findViewById(R.id.dlg_more_img5);

            // Each row is hidden with its divider when its link is empty, so a later row shifts up
            // with no gap. Example: if only link 2 is empty, row 2 and divider 2 are gone.
            if (MORE_GAME_LINK1.equals("")) {
                llGame1.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
            } else {

                llGame1.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
            }

            if (MORE_GAME_LINK2.equals("")) {
                llGame2.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
            } else {
                llGame2.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
            }

            if (MORE_GAME_LINK3.equals("")) {
                llGame3.setVisibility(View.GONE);
                view3.setVisibility(View.GONE);
            } else {
                llGame3.setVisibility(View.VISIBLE);
                view3.setVisibility(View.VISIBLE);
            }

            if (MORE_GAME_LINK4.equals("")) {
                llGame4.setVisibility(View.GONE);
                view4.setVisibility(View.GONE);
            } else {
                llGame4.setVisibility(View.VISIBLE);
                view4.setVisibility(View.VISIBLE);
            }

            // Row 5 has no divider of its own, so only the row is toggled.
            if (MORE_GAME_LINK5.equals("")) {
                llGame5.setVisibility(View.GONE);
            } else {
                llGame5.setVisibility(View.VISIBLE);
            }
            // In each chain the first matching substring wins, so order matters when one link
            // could contain more than one key. If none match, the row keeps the layout's default
            // text and image.
            if (MORE_GAME_LINK1.contains("preschool.learning.basic")) {
                tvGame1.setText("Preschool Learning Games");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon1));
            } else if (MORE_GAME_LINK1.contains("com.princess.daycare")) {
                tvGame1.setText("Sweet Baby DayCare");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon2));
            } else if (MORE_GAME_LINK1.contains("com.princessgames.superpuzzlefree")) {
                tvGame1.setText("Kids Jigsaw Puzzles");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon3));
            } else if (MORE_GAME_LINK1.contains("spot.the.difference")) {
                tvGame1.setText("Spot The Difference");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon4));
            } else if (MORE_GAME_LINK1.contains("com.princessgames.hijabgirl")) {
                tvGame1.setText("Hijab Girl Makeover");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon5));
            } else if (MORE_GAME_LINK1.contains("com.salon.princess")) {
                tvGame1.setText("Princess Makeover");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon6));
            } else if (MORE_GAME_LINK1.contains("com.princess.dollsalon")) {
                tvGame1.setText("Baby Doll Makeup Salon");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon7));
            } else if (MORE_GAME_LINK1.contains("plastic.surgery")) {
                tvGame1.setText("Girls PlasticSurgery Simulator");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon8));
            } else if (MORE_GAME_LINK1.contains("hijab.salon")) {
                tvGame1.setText("Hijab Doll Fashion Salon");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon9));
            } else if (MORE_GAME_LINK1.contains("com.princess.bodyspa")) {
                tvGame1.setText("Royal Princess Body Spa - Salon");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon10));
            } else if (MORE_GAME_LINK1.contains("salon.princesssalon")) {
                tvGame1.setText("Sweet Princess Salon");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon11));
            } else if (MORE_GAME_LINK1.contains("com.princessgames.indiangirlmakeover")) {
                tvGame1.setText("Indian Girl Wedding Salon");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon12));
            } else if (MORE_GAME_LINK1.contains("com.princessgamestudio.android_santabeardsalon")) {
                tvGame1.setText("Santa Beard Salon");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon13));
            } else if (MORE_GAME_LINK1.contains("com.princessgames.halloweenmakeup")) {
                tvGame1.setText("Halloween Girl Costume Party");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon14));
            } else if (MORE_GAME_LINK1.contains("com.princess.mermaidsalon")) {
                tvGame1.setText("Mermaid Princess Salon");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon15));
            } else if (MORE_GAME_LINK1.contains("learn.chinese.china.princess")) {
                tvGame1.setText("Chinese Royal Princess salon");
                ivGame1.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon16));
            }

// For Link2 images Name //
            if (MORE_GAME_LINK2.contains("preschool.learning.basic")) {
                tvGame2.setText("Preschool Learning Games");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon1));
            } else if (MORE_GAME_LINK2.contains("com.princess.daycare")) {
                tvGame2.setText("Sweet Baby DayCare");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon2));
            } else if (MORE_GAME_LINK2.contains("com.princessgames.superpuzzlefree")) {
                tvGame2.setText("Kids Jigsaw Puzzles");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon3));
            } else if (MORE_GAME_LINK2.contains("spot.the.difference")) {
                tvGame2.setText("Spot The Difference");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon4));
            } else if (MORE_GAME_LINK2.contains("com.princessgames.hijabgirl")) {
                tvGame2.setText("Hijab Girl Makeover");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon5));
            } else if (MORE_GAME_LINK2.contains("com.salon.princess")) {
                tvGame2.setText("Princess Makeover");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon6));
            } else if (MORE_GAME_LINK2.contains("com.princess.dollsalon")) {
                tvGame2.setText("Baby Doll Makeup Salon");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon7));
            } else if (MORE_GAME_LINK2.contains("plastic.surgery")) {
                tvGame2.setText("Girls PlasticSurgery Simulator");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon8));
            } else if (MORE_GAME_LINK2.contains("hijab.salon")) {
                tvGame2.setText("Hijab Doll Fashion Salon");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon9));
            } else if (MORE_GAME_LINK2.contains("com.princess.bodyspa")) {
                tvGame2.setText("Royal Princess Body Spa - Salon");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon10));
            } else if (MORE_GAME_LINK2.contains("salon.princesssalon")) {
                tvGame2.setText("Sweet Princess Salon");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon11));
            } else if (MORE_GAME_LINK2.contains("com.princessgames.indiangirlmakeover")) {
                tvGame2.setText("Indian Girl Wedding Salon");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon12));
            } else if (MORE_GAME_LINK2.contains("com.princessgamestudio.android_santabeardsalon")) {
                tvGame2.setText("Santa Beard Salon");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon13));
            } else if (MORE_GAME_LINK2.contains("com.princessgames.halloweenmakeup")) {
                tvGame2.setText("Halloween Girl Costume Party");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon14));
            } else if (MORE_GAME_LINK2.contains("com.princess.mermaidsalon")) {
                tvGame2.setText("Mermaid Princess Salon");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon15));
            } else if (MORE_GAME_LINK2.contains("learn.chinese.china.princess")) {
                tvGame2.setText("Chinese Royal Princess salon");
                ivGame2.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon16));
            }
// For Link3 images Name //


            if (MORE_GAME_LINK3.contains("preschool.learning.basic")) {
                tvGame3.setText("Preschool Learning Games");
                ivGame3.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon1));
            } else if (MORE_GAME_LINK3.contains("com.princess.daycare")) {
                tvGame3.setText("Sweet Baby DayCare");
                ivGame3.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon2));
            } else if (MORE_GAME_LINK3.contains("com.princessgames.superpuzzlefree")) {
                tvGame3.setText("Kids Jigsaw Puzzles");
                ivGame3.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon3));
            } else if (MORE_GAME_LINK3.contains("spot.the.difference")) {
                tvGame3.setText("Spot The Difference");
                ivGame3.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon4));
            } else if (MORE_GAME_LINK3.contains("com.princessgames.hijabgirl")) {
                tvGame3.setText("Hijab Girl Makeover");
                ivGame3.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon5));
            } else if (MORE_GAME_LINK3.contains("com.salon.princess")) {
                tvGame3.setText("Princess Makeover");
                ivGame3.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon6));
            } else if (MORE_GAME_LINK3.contains("com.princess.dollsalon")) {
                tvGame3.setText("Baby Doll Makeup Salon");
                ivGame3.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon7));
            } else if (MORE_GAME_LINK3.contains("plastic.surgery")) {
                tvGame3.setText("Girls PlasticSurgery Simulator");
                ivGame3.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon8));
            } else if (MORE_GAME_LINK3.contains("hijab.salon")) {
                tvGame3.setText("Hijab Doll Fashion Salon");
                ivGame3.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon9));
            } else if (MORE_GAME_LINK3.contains("com.princess.bodyspa")) {
                tvGame3.setText("Royal Princess Body Spa - Salon");
                ivGame3.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon10));
            } else if (MORE_GAME_LINK3.contains("salon.princesssalon")) {
                tvGame3.setText("Sweet Princess Salon");
                ivGame3.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon11));
            } else if (MORE_GAME_LINK3.contains("com.princessgames.indiangirlmakeover")) {
                tvGame3.setText("Indian Girl Wedding Salon");
                ivGame3.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon12));
            } else if (MORE_GAME_LINK3.contains("com.indiangirlmakeover")) {
                tvGame3.setText("Indian Doll Makeup Salon");
                ivGame3.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon13));
            }

// For Link4 images Name //

            if (MORE_GAME_LINK4.contains("preschool.learning.basic")) {
                tvGame4.setText("Preschool Learning Games");
                ivGame4.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon1));
            } else if (MORE_GAME_LINK4.contains("com.princess.daycare")) {
                tvGame4.setText("Sweet Baby DayCare");
                ivGame4.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon2));
            } else if (MORE_GAME_LINK4.contains("com.princessgames.superpuzzlefree")) {
                tvGame4.setText("Kids Jigsaw Puzzles");
                ivGame4.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon3));
            } else if (MORE_GAME_LINK4.contains("spot.the.difference")) {
                tvGame4.setText("Spot The Difference");
                ivGame4.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon4));
            } else if (MORE_GAME_LINK4.contains("com.princessgames.hijabgirl")) {
                tvGame4.setText("Hijab Girl Makeover");
                ivGame4.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon5));
            } else if (MORE_GAME_LINK4.contains("com.salon.princess")) {
                tvGame4.setText("Princess Makeover");
                ivGame4.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon6));
            } else if (MORE_GAME_LINK4.contains("com.princess.dollsalon")) {
                tvGame4.setText("Baby Doll Makeup Salon");
                ivGame4.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon7));
            } else if (MORE_GAME_LINK4.contains("plastic.surgery")) {
                tvGame4.setText("Girls PlasticSurgery Simulator");
                ivGame4.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon8));
            } else if (MORE_GAME_LINK4.contains("hijab.salon")) {
                tvGame4.setText("Hijab Doll Fashion Salon");
                ivGame4.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon9));
            } else if (MORE_GAME_LINK4.contains("com.princess.bodyspa")) {
                tvGame4.setText("Royal Princess Body Spa - Salon");
                ivGame4.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon10));
            } else if (MORE_GAME_LINK4.contains("salon.princesssalon")) {
                tvGame4.setText("Sweet Princess Salon");
                ivGame4.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon11));
            } else if (MORE_GAME_LINK4.contains("com.princessgames.indiangirlmakeover")) {
                tvGame4.setText("Indian Girl Wedding Salon");
                ivGame4.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon12));
            } else if (MORE_GAME_LINK4.contains("com.indiangirlmakeover")) {
                tvGame4.setText("Indian Doll Makeup Salon");
                ivGame4.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon13));
            }

// For Link5 images Name //

            if (MORE_GAME_LINK5.contains("preschool.learning.basic")) {
                tvGame5.setText("Preschool Learning Games");
                ivGame5.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon1));
            } else if (MORE_GAME_LINK5.contains("com.princess.daycare")) {
                tvGame5.setText("Sweet Baby DayCare");
                ivGame5.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon2));
            } else if (MORE_GAME_LINK5.contains("com.princessgames.superpuzzlefree")) {
                tvGame5.setText("Kids Jigsaw Puzzles");
                ivGame5.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon3));
            } else if (MORE_GAME_LINK5.contains("spot.the.difference")) {
                tvGame5.setText("Spot The Difference");
                ivGame5.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon4));
            } else if (MORE_GAME_LINK5.contains("com.princessgames.hijabgirl")) {
                tvGame5.setText("Hijab Girl Makeover");
                ivGame5.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon5));
            } else if (MORE_GAME_LINK5.contains("com.salon.princess")) {
                tvGame5.setText("Princess Makeover");
                ivGame5.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon6));
            } else if (MORE_GAME_LINK5.contains("com.princess.dollsalon")) {
                tvGame5.setText("Baby Doll Makeup Salon");
                ivGame5.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon7));
            } else if (MORE_GAME_LINK5.contains("plastic.surgery")) {
                tvGame5.setText("Girls PlasticSurgery Simulator");
                ivGame5.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon8));
            } else if (MORE_GAME_LINK5.contains("hijab.salon")) {
                tvGame5.setText("Hijab Doll Fashion Salon");
                ivGame5.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon9));
            } else if (MORE_GAME_LINK5.contains("com.princess.bodyspa")) {
                tvGame5.setText("Royal Princess Body Spa - Salon");
                ivGame5.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon10));
            } else if (MORE_GAME_LINK5.contains("salon.princesssalon")) {
                tvGame5.setText("Sweet Princess Salon");
                ivGame5.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon11));
            } else if (MORE_GAME_LINK5.contains("com.princessgames.indiangirlmakeover")) {
                tvGame5.setText("Indian Girl Wedding Salon");
                ivGame5.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon12));
            } else if (MORE_GAME_LINK5.contains("com.indiangirlmakeover")) {
                tvGame5.setText("Indian Doll Makeup Salon");
                ivGame5.setImageDrawable(_appActiviy.getResources().getDrawable(R.drawable.icon13));
            }


            // The click listeners are set last, after every row has its visibility and label. The
            // dialog itself handles the clicks.
            llGame1.setOnClickListener(this);
            llGame2.setOnClickListener(this);
            llGame3.setOnClickListener(this);
            llGame4.setOnClickListener(this);
            llGame5.setOnClickListener(this);
        }

        /**
         * Hidden rows are GONE and receive no clicks, so each case here runs only for a row whose
         * link is not empty.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.dlg_more_ll1:
                    // onClick already runs on the UI thread, so runOnUiThread runs the launch
                    // immediately instead of queuing it.
                    _appActiviy.runOnUiThread(new Runnable() {
                        public void run() {

                            try {
                                // Launch failures are swallowed like in the gameN_link methods,
                                // and the dialog still closes below.
                                _appActiviy.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MORE_GAME_LINK1)));
                            } catch (Exception e) {
                            }
                        }
                    });

                    break;
                case R.id.dlg_more_ll2:
                    _appActiviy.runOnUiThread(new Runnable() {
                        public void run() {

                            try {
                                _appActiviy.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MORE_GAME_LINK2)));
                            } catch (Exception e) {
                            }
                        }
                    });

                    break;

                case R.id.dlg_more_ll3:
                    _appActiviy.runOnUiThread(new Runnable() {
                        public void run() {

                            try {
                                _appActiviy.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MORE_GAME_LINK3)));
                            } catch (Exception e) {
                            }
                        }
                    });

                    break;

                case R.id.dlg_more_ll4:
                    _appActiviy.runOnUiThread(new Runnable() {
                        public void run() {

                            try {
                                _appActiviy.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MORE_GAME_LINK4)));
                            } catch (Exception e) {
                            }
                        }
                    });

                    break;

                case R.id.dlg_more_ll5:
                    _appActiviy.runOnUiThread(new Runnable() {
                        public void run() {

                            try {
                                _appActiviy.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MORE_GAME_LINK5)));
                            } catch (Exception e) {
                            }
                        }
                    });

                    break;
                // Any other view ID launches nothing but still reaches dismiss.
                default:
                    break;
            }
            // The dialog closes after every handled click, whether or not the store opened.
            dismiss();
        }

    }

}
