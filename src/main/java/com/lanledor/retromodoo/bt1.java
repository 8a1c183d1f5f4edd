/*
 * Shows the bt1/index.html asset in a JavaScript-enabled WebView, with a banner ad in
 * banner_container3 and an interstitial tied to touches. Every touch event on the WebView
 * increments touchCount, and every third event, starting with the first, shows the interstitial if
 * it is loaded. The interstitial listener reloads once after a shown ad is dismissed and retries
 * failed loads up to three times. The touch path resets that state before each show.
 */
package com.lanledor.retromodoo;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.util.AdPlacementIds;
import app.ads.util.BannerAdHelper;
import app.ads.util.InterstitialAdHelper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAdListener;

public class bt1 extends AppCompatActivity {

    public WebView webView;
    public BannerAdHelper bannerAd;
    public InterstitialAdHelper interstitialAd;
    public AdPlacementIds adIds;
    /**
     * Counts raw MotionEvents, not taps: a down, any moves and an up each add one, so a tap with
     * no movement adds two.
     */
    public int touchCount = 0;
    public boolean loadInterstitialOnDismiss = true;
    public int interstitialRetryCount = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_quiz);
        webView = findViewById(R.id.quiz);
        webView.getSettings().setJavaScriptEnabled(true);
        String webPage = "file:///android_asset/bt1/index.html";
        webView.loadUrl(webPage);


        // The listener is set before interstitialAd is assigned below; touch events are only
        // delivered after onCreate returns, so the field is set by then.
        webView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Events 0, 3, 6 and so on pass this test; the count advances either way, so a
                // turn with no loaded ad is skipped.
                if (touchCount%3 == 0) {

                    if (interstitialAd.isAdLoaded()) {
                        loadInterstitialOnDismiss = true;
                        // Reset the retry count
                        interstitialRetryCount = 0;
                        interstitialAd.show();
                    }
                }
                touchCount++;
                // Returning false leaves the event unconsumed, so the WebView still scrolls and
                // receives taps.
                return false;
            }
        });
        adIds = new AdPlacementIds();
        interstitialAd = new InterstitialAdHelper(this, adIds.getInterstitialId());


        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                // Load a new Interstitial Ad
                if (loadInterstitialOnDismiss) {
                    // Set true before each show; clearing it here limits each show to one reload.
                    loadInterstitialOnDismiss = false;
                    interstitialAd.loadAd();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {

                // Ad error callback - retry loading, up to three times
                if (interstitialRetryCount < 3) {
                    // Errors at counts 0, 1 and 2 reload; the fourth straight error stops until a
                    // show resets the count.
                    interstitialRetryCount++;
                    interstitialAd.loadAd();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        // Only this first load attaches the listener; the reloads in the callbacks call loadAd()
        // with no config.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        StatusBar.setColor(bt1.this, R.color.grey_5);

        StatusBar.setLight(bt1.this);

        bannerAd = new BannerAdHelper(this, adIds.getBannerId(), AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerContainer = findViewById(R.id.banner_container3);
        bannerContainer.addView(bannerAd);
// Request a banner ad
        bannerAd.loadAd();


    }

    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        webView.destroy();
        super.onDestroy();
    }
}
