/*
 * Robolectric tests that launch AppActivity against the stub SDKs. They judge its behaviour by
 * what the stubs log under their tags, the intents that the shadow activity records, and the
 * dialogs that ShadowDialog has seen. Work posted to the main looper runs only when the test idles
 * it, so each batch of calls is followed by idle before results are read. SharedPreferences and
 * package-manager changes belong to the application, so they carry over when a test launches a
 * second time.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.armored.dialog.ExitDialog;
import com.armored.dialog.FbLikeDialog;
import com.google.android.gms.ads.AdView;
import com.princessgamesstudio.indianprincessweddingsalon.R;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * Prefix of the https Play Store listing that the game and more-games links open; the rateUs
     * fallback uses an http form instead.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    /**
     * Kept so a test can drive the later lifecycle steps: pause, stop and destroy.
     */
    private ActivityController<AppActivity> controller;
    private AppActivity activity;

    /** Launches the game as Android does and lets its clock run past the delayed start. */
    private void launch() {
        // setup runs create, start, postCreate and resume, and makes the activity visible.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
        // Five seconds of main-looper time; the delayed start must fall inside it for the like
        // dialog and the SDK start logs to be present.
        idle(5);
    }

    private static void idle(int seconds) {
        // idleFor runs every task due within that span of looper time; idle(0) runs only tasks
        // that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The intents that the game started, oldest first. */
    private List<Intent> startedIntents() {
        List<Intent> intents = new ArrayList<>();
        // getNextStartedActivity pops the newest intent first, so inserting each one at index 0
        // gives oldest-first order. The intents are consumed, so a later call sees only intents
        // started after this one.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            intents.add(0, intent);
        }
        return intents;
    }

    private List<String> started() {
        List<String> uris = new ArrayList<>();
        for (Intent intent : startedIntents()) {
            // Null for an intent that carries no data, such as a chooser.
            uris.add(intent.getDataString());
        }
        return uris;
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static Dialog shown(Class<? extends Dialog> type) {
        // getShownDialogs keeps every dialog ever shown, so isShowing filters out dismissed ones.
        // The method returns the first match, or null when none is showing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    private void click(Dialog dialog, int id) {
        // performClick runs the listener at once; idle(0) then runs anything the listener posted.
        dialog.findViewById(id).performClick();
        idle(0);
    }

    /** Lets startActivity fail for any intent that no installed activity takes. */
    private void onlyBrowserInstalled() {
        // With checkActivities on, startActivity throws ActivityNotFoundException for any intent
        // that no registered activity resolves; by default, Robolectric records every intent.
        shadowOf(activity.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        // The only resolvable activity is an http ACTION_VIEW handler, so market:, https: and fb:
        // URIs fail while http URLs still open.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, filter);
    }

    @Test
    public void startPutsGameInFrameAndStartsSdksWithConfigIds() {
        launch();
        // The content view's first child is the frame; the game view is its child 0 and the ad
        // overlay is its child 1.
        ViewGroup frame = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(frame.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertTrue(((ViewGroup) frame.getChildAt(1)).getChildAt(0) instanceof AdView);
        // FLAG_KEEP_SCREEN_ON is tested as one bit among the window's other flags.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        // These strings are the IDs the app is configured with, as the stubs log them.
        assertTrue(logs("Chartboost").contains("startWithAppId YOUR_CHARTBOOST_APPID YOUR_CHARTBOOST_SIGNATURE"));
        assertTrue(logs("AdMob").contains("banner loadAd YOUR_ADMOB_BANNER_ID"));
        assertTrue(logs("AdMob").contains("interstitial loadAd YOUR_ADMOB_INTERSTITIAL_ID"));
    }

    @Test
    public void likeDialogShowsUntilTheLikeOpensThePage() {
        launch();
        Dialog dialog = shown(FbLikeDialog.class);
        click(dialog, R.id.dlg_fblike_like);
        assertFalse(dialog.isShowing());
        assertEquals(List.of("https://www.facebook.com/examplepage"), started());

        // The second launch shares the application's SharedPreferences with the first, so the
        // first-run flag written by like is still set.
        launch();
        assertNull(shown(FbLikeDialog.class));
    }

    @Test
    public void likeDialogReturnsAfterLaterOrAFailedLike() {
        launch();
        // Later only dismisses: no intent is started, and the flag stays on first run.
        click(shown(FbLikeDialog.class), R.id.dlg_fblike_later);
        assertNull(shown(FbLikeDialog.class));
        assertEquals(List.of(), started());

        launch();
        // From here on the https page cannot resolve, so like fails to start anything; the third
        // launch still shows the dialog because the flag was not cleared.
        onlyBrowserInstalled();
        click(shown(FbLikeDialog.class), R.id.dlg_fblike_like);
        assertEquals(List.of(), started());

        launch();
        assertTrue(shown(FbLikeDialog.class) != null);
    }

    @Test
    public void facebookPageUrlFollowsTheInstalledApp() {
        launch();
        assertEquals("https://www.facebook.com/examplepage", AppActivity.getFacebookPageURL(activity));

        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        facebook.versionCode = 3002850;
        shadowOf(activity.getPackageManager()).installPackage(facebook);
        assertEquals("fb://facewebmodal/f?href=https://www.facebook.com/examplepage", AppActivity.getFacebookPageURL(activity));

        facebook.versionCode = 3002849;
        // installPackage with the same package name replaces the earlier entry, so only the new
        // versionCode counts.
        shadowOf(activity.getPackageManager()).installPackage(facebook);
        assertEquals("fb://page/YOUR_FACEBOOK_PAGE_ID", AppActivity.getFacebookPageURL(activity));
    }

    @Test
    public void rateUsOpensTheMarketElseTheWebListing() {
        launch();
        AppActivity.rateUs();
        idle(0);
        // The market: URI opens while every intent is accepted.
        assertEquals(List.of("market://details?id=com.example.weddinggame"), started());

        // After this, the market: intent throws, and rateUs falls back to the http listing; the
        // first intent was already consumed, so only the new one is listed.
        onlyBrowserInstalled();
        AppActivity.rateUs();
        idle(0);
        assertEquals(List.of("http://play.google.com/store/apps/details?id=com.example.weddinggame"), started());
    }

    @Test
    public void moreGamesListsTheConfigLinksAndOpensTheTappedOne() {
        launch();
        AppActivity.moreGames();
        idle(0);
        // MoreAppsDialog is shown after moreGames and the idle, with five named rows.
        Dialog dialog = shown(AppActivity.MoreAppsDialog.class);
        int[] names = {R.id.dlg_more_name1, R.id.dlg_more_name2, R.id.dlg_more_name3, R.id.dlg_more_name4, R.id.dlg_more_name5};
        List<String> shownNames = new ArrayList<>();
        for (int name : names) {
            shownNames.add(((TextView) dialog.findViewById(name)).getText().toString());
        }
        assertEquals(List.of("Sweet Baby DayCare", "Kids Jigsaw Puzzles", "Hijab Girl Makeover",
                "Baby Doll Makeup Salon", "Royal Princess Body Spa - Salon"), shownNames);

        // Tapping row 2 dismisses the dialog and opens that row's link.
        click(dialog, R.id.dlg_more_ll2);
        assertFalse(dialog.isShowing());
        assertEquals(List.of(STORE_PAGE + "com.princessgames.superpuzzlefree"), started());
    }

    @Test
    public void moreAppsDialogFollowsEmptyAndUnknownLinks() {
        launch();
        // The link fields are rewritten by reflection. An unknown package leaves row 2 showing the
        // generic more_game name, and an empty link hides its row.
        ReflectionHelpers.setStaticField(AppActivity.class, "MORE_GAME_LINK2", STORE_PAGE + "com.example.unknown");
        ReflectionHelpers.setStaticField(AppActivity.class, "MORE_GAME_LINK3", "");
        ReflectionHelpers.setStaticField(AppActivity.class, "MORE_GAME_LINK5", "");
        AppActivity.moreGames();
        idle(0);
        Dialog dialog = shown(AppActivity.MoreAppsDialog.class);
        assertEquals(activity.getString(R.string.more_game), ((TextView) dialog.findViewById(R.id.dlg_more_name2)).getText().toString());
        // Row 4 stays visible even though row 3 before it is hidden; each row follows its own link
        // only.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dlg_more_ll4).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.dlg_more_ll3).getVisibility());
        // Hiding a row also hides the moreView divider that goes with it.
        assertEquals(View.GONE, dialog.findViewById(R.id.moreView3).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.dlg_more_ll5).getVisibility());
        // Dismissed so that the next shown call can only find a new dialog.
        dialog.dismiss();

        // With the first link empty, moreGames shows no dialog at all.
        ReflectionHelpers.setStaticField(AppActivity.class, "MORE_GAME_LINK1", "");
        AppActivity.moreGames();
        idle(0);
        assertNull(shown(AppActivity.MoreAppsDialog.class));
    }

    @Test
    public void exitDialogYesEndsTheGameAndNoCloses() {
        launch();
        AppActivity.extiDialog();
        idle(0);
        Dialog dialog = shown(ExitDialog.class);
        click(dialog, R.id.dlg_exit_no);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        AppActivity.extiDialog();
        idle(0);
        click(shown(ExitDialog.class), R.id.dlg_exit_yes);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gameLinksOpenTheirFixedPages() {
        launch();
        AppActivity.game1_link();
        AppActivity.game2_link();
        AppActivity.game3_link();
        AppActivity.game4_link();
        AppActivity.game5_link();
        idle(0);
        // The links open in call order, each to its own fixed package.
        assertEquals(List.of(STORE_PAGE + "com.icequeen", STORE_PAGE + "com.royalprincessmakeupsalon",
                STORE_PAGE + "makeup.fairy.princess.salon", STORE_PAGE + "com.sparklesalon.candymakeup",
                STORE_PAGE + "com.princessgames.royalprincess"), started());
    }

    @Test
    public void sharingSendsTheSocialTexts() {
        launch();
        AppActivity.shareTwitter();
        AppActivity.shareFb();
        AppActivity.shareApp();
        idle(0);
        // The three intents arrive in call order: tweet, Facebook sharer, then the chooser.
        List<Intent> intents = startedIntents();
        Intent tweet = intents.get(0);
        // getQueryParameter returns the decoded text, so it can be compared with the plain share
        // text.
        assertTrue(tweet.getData().getQueryParameter("text").startsWith("Hey, Buddy I'm Play Indian Princess WeddingGame"));
        // The shared link is the http listing, which is the game link that initSocial received.
        assertEquals("http://play.google.com/store/apps/details?id=com.example.weddinggame", intents.get(1).getData().getQueryParameter("u"));

        Intent chooser = intents.get(2);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Indian Princess Wedding", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(tweet.getData().getQueryParameter("text"), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void bannerShowsAndScalesTheGameOnlyWhenConnected() {
        launch();
        ViewGroup frame = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        View banner = ((ViewGroup) frame.getChildAt(1)).getChildAt(0);
        assertEquals(View.GONE, banner.getVisibility());
        AppActivity.showAd();
        idle(0);
        assertEquals(View.VISIBLE, banner.getVisibility());

        float density = activity.getResources().getDisplayMetrics().density;
        int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        // Banner height is 50 dp times density, matching getBannerHeight; the 1e-4 tolerance
        // absorbs float rounding.
        assertEquals(1 - 50 * density / screenHeight, AppActivity.getScaleLevel(), 1e-4);

        // A null active network makes hasConnection false.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(1, AppActivity.getScaleLevel(), 0);
    }

    @Test
    public void fullScreenAdsShowTheLoadedInterstitials() {
        launch();
        AppActivity.showFullAd();
        AppActivity.displayInterstitial();
        AppActivity.AppLovin_FullAd();
        idle(0);
        // The exact order is the start's interstitial and banner loads, then each show followed by
        // the reload that showFullAd always makes. The stub marks an ad loaded at once, so both
        // shows find one.
        assertEquals(List.of("interstitial loadAd YOUR_ADMOB_INTERSTITIAL_ID", "banner loadAd YOUR_ADMOB_BANNER_ID",
                "interstitial show YOUR_ADMOB_INTERSTITIAL_ID", "interstitial loadAd YOUR_ADMOB_INTERSTITIAL_ID",
                "interstitial show YOUR_ADMOB_INTERSTITIAL_ID", "interstitial loadAd YOUR_ADMOB_INTERSTITIAL_ID"), logs("AdMob"));
        assertEquals(List.of("interstitial show"), logs("AppLovin"));
    }

    @Test
    public void chartboostGetsAdsLifecycleAndBackFirst() {
        launch();
        AppActivity.CacheChartboost_FULLAD();
        AppActivity.showChartboost_FULLAD();
        AppActivity.CacheChartboost_MOREAPP();
        AppActivity.showChartboost_MOREAPP();
        AppActivity.Cache_Chartboost_VIDEOADD();
        AppActivity.showChartboost_VIDEOADD();
        AppActivity.displayVideoAds();
        activity.onBackPressed();
        controller.pause().stop().destroy();
        assertEquals(List.of("onStart", "onResume", "startWithAppId YOUR_CHARTBOOST_APPID YOUR_CHARTBOOST_SIGNATURE",
                "cacheInterstitial Default", "showInterstitial Default", "cacheMoreApps Default", "showMoreApps Default",
                "cacheRewardedVideo Default", "showRewardedVideo Default", "showRewardedVideo Default",
                "onBackPressed", "onPause", "onStop", "onDestroy"),
                logs("Chartboost"));
        assertTrue(activity.isFinishing());
    }
}
