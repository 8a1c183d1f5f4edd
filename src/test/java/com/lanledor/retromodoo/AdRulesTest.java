/*
 * Drives Start's rate button, touches on both quiz pages, and Start's native ad loads against the
 * ad SDK's global fill flag. Fill is switched off so that only an explicit refill loads an
 * interstitial. The flag and MainActivity's counter are static, so @After puts both back.
 */
package com.lanledor.retromodoo;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import app.ads.util.InterstitialAdHelper;
import app.ads.util.NativeAdHelper;

import com.facebook.ads.AudienceNetworkAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * When the screens show their interstitials, how they reload them, and which native ad Start shows.
 * With filling turned off, a shown interstitial is gone for good, which tells a show apart.
 */
@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {
    /**
     * JUnit makes a new instance per test, so this captures the counter before each test changes
     * it.
     */
    private final int adCounter = MainActivity.adCounter;

    @After
    public void restore() {
        MainActivity.adCounter = adCounter;
        AudienceNetworkAds.fillAds = true;
    }

    /**
     * The no-argument load reuses the listener the screen attached, so the screen sees a loaded
     * ad; with fill then off, any reload after a show fails.
     */
    private static void refill(InterstitialAdHelper interstitialAd) {
        AudienceNetworkAds.fillAds = true;
        interstitialAd.loadAd();
        AudienceNetworkAds.fillAds = false;
    }

    @Test
    public void startShowsOnEveryOtherPressWhenLoadedAndRetriesThreeTimes() {
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        MainActivity.adCounter = 0;
        AudienceNetworkAds.fillAds = false;
        // Expected per press: the counter rises by one, and the ad is loaded only after press 1,
        // whose refill is not shown on that odd press.
        for (int press = 0; press < 5; press++) {
            if (press == 1) {
                refill(start.interstitialAd);
            }
            if (press == 2) {
                start.interstitialRetryCount = 5;
            }
            if (press == 4) {
                // The show at press 2 reset the count, then three failed retries counted it up.
                assertEquals(3, start.interstitialRetryCount);
                start.interstitialRetryCount = 1;
            }
            start.findViewById(R.id.rate).performClick();
            assertEquals("press " + press, press == 1, start.interstitialAd.isAdLoaded());
            assertEquals(press + 1, MainActivity.adCounter);
        }
        // Not loaded at press 4, so not shown: the count stays.
        assertEquals(1, start.interstitialRetryCount);
    }

    @Test
    public void startReloadsOnceAfterEachShow() {
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        MainActivity.adCounter = 0;
        // Expected: with fill on and the counter at 0, the call leaves the ad loaded again, since
        // one reload follows the show.
        start.maybeShowInterstitial();
        assertTrue(start.interstitialAd.isAdLoaded());
        // The stub's show reports display and dismissal, yet the ad must stay unloaded, so those
        // callbacks are expected not to load it again.
        start.interstitialAd.show();
        assertFalse(start.interstitialAd.isAdLoaded());
    }

    @Test
    public void pagesShowOnEveryThirdTouch() throws ReflectiveOperationException {
        for (Class<? extends Activity> page : java.util.Arrays.asList(bt1.class, bt2.class)) {
            AudienceNetworkAds.fillAds = true;
            Activity activity = Robolectric.buildActivity(page).setup().get();
            android.webkit.WebView webView = activity.findViewById(R.id.quiz);
            // getField needs interstitialAd to be a public field on each page class.
            InterstitialAdHelper interstitialAd = (InterstitialAdHelper) page.getField("interstitialAd").get(activity);
            AudienceNetworkAds.fillAds = false;
            for (int touch = 0; touch < 4; touch++) {
                if (touch == 1) {
                    refill(interstitialAd);
                }
                // Each ACTION_DOWN at (0, 0) counts as one touch.
                MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0);
                webView.dispatchTouchEvent(event);
                // Expected: touch 0 uses up the ad, touch 1's refill survives touches 1 and 2, and
                // touch 3 uses it, which is every third touch.
                assertEquals(page + " touch " + touch, touch == 1 || touch == 2, interstitialAd.isAdLoaded());
            }
        }
    }

    @Test
    public void startShowsOnlyItsOwnNativeAd() {
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        NativeAdHelper own = start.nativeAd;
        // Another NativeAd holds the field while own loads, so own's load must add no view.
        start.nativeAd = new NativeAdHelper(start, "");
        own.loadAd();
        assertEquals(1, start.nativeAdContainer.getChildCount());
        start.nativeAd = own;
        own.loadAd();
        // Once own is current again, its load adds a second view, so each matching load appends
        // rather than replaces.
        assertEquals(2, start.nativeAdContainer.getChildCount());
    }
}
