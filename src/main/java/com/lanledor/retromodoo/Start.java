/*
 * Sets up a screen with start, share and rate buttons. Each button launches another activity, then
 * calls maybeShowInterstitial, which offers an interstitial on alternate calls by counting in the
 * static MainActivity.adCounter. onCreate also requests a banner into banner_container3 and a
 * native ad. The native ad's onAdLoaded callback inflates the nativead layout into
 * native_ad_container and binds the ad's text and views. The interstitial listener reloads once
 * after a shown ad is dismissed and retries failed loads up to three times. interstitialReady and
 * interstitialRetryCount hold that state, and maybeShowInterstitial resets both before each show.
 */
package com.lanledor.retromodoo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.util.AdPlacementIds;
import app.ads.util.BannerAdHelper;
import app.ads.util.HexStringCodec;
import app.ads.util.InterstitialAdHelper;
import app.ads.util.NativeAdHelper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class Start extends AppCompatActivity {

    // Banner ad
    public BannerAdHelper bannerAd;
    public InterstitialAdHelper interstitialAd;
    public AdPlacementIds adIds;
    // Native ad
    public NativeAdHelper nativeAd;
    public NativeAdLayout nativeAdContainer;
    public LinearLayout nativeAdView;

    // Reload the interstitial only once after each time it is shown
    public boolean interstitialReady = true;
    /**
     * Counts failed loads since the last show. Errors at counts 0, 1 and 2 each trigger a reload;
     * the fourth straight error sees 3 and stops until a show resets it to zero.
     */
    public int interstitialRetryCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_page);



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
                if (interstitialReady) {

                    // maybeShowInterstitial sets the flag true just before each show, and clearing
                    // it here means a later dismissal callback starts no second load.
                    interstitialReady = false;
                    interstitialAd.loadAd();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {

                // Ad error callback - retry loading, up to three times
                if (interstitialRetryCount < 3) {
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

        // This first load is the only one that attaches the listener; the reloads in the callbacks
        // call loadAd() with no config.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());



        // Start main activity listener
        View startMainButton = findViewById(R.id.start);
        startMainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mainPage = new Intent(Start.this, MainActivity.class);
                startActivity(mainPage);

                // Every button starts its activity before this call, so navigation happens whether
                // or not an ad is shown.
                maybeShowInterstitial();
            }
        });
        // Share button listener
        View shareButton = findViewById(R.id.share);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // The installed package name is appended to the fixed invitation text to form the
                // shared message.
                String hyperLink1 = "I invite you to download NFN in playstore : https://play.google.com/details?id=";
                String hyperLink2 = (hyperLink1 + getPackageName());

                String shareBody = hyperLink2;
                String shareSub ="";
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

                // createChooser always shows the system picker with this title instead of going to
                // a default share target.
                startActivity(Intent.createChooser(sendIntent, "Share via"));

                maybeShowInterstitial();

            }
        });
        // Rate button listener
        View rateUsButton = findViewById(R.id.rate);
        rateUsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If no installed app handles the market: scheme, startActivity throws
                // ActivityNotFoundException.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName())));

                maybeShowInterstitial();
            }
        });

        StatusBar.setTransparent(Start.this);

        // Create Facebook Banner ad
        bannerAd = new BannerAdHelper(this, adIds.getBannerId(), AdSize.BANNER_HEIGHT_50);

        // Create Facebook Native ad
        String nativePlacementId;
        try {
            // The native placement id is decoded at runtime; if decoding throws, the stack trace
            // is printed and an empty id is passed to NativeAdHelper.
            nativePlacementId = HexStringCodec.decode("D6005461585B9F598A2F401F2221BDF413D223F278ABDCF7AA7F512A1B91A61B");
        } catch (Exception e) {
            e.printStackTrace();
            nativePlacementId = "";
        }
        nativeAd = new NativeAdHelper(this, nativePlacementId);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // In case the current ad is not the same as the native ad, abort
                if (nativeAd == null || nativeAd != ad) {
                    // Skips callbacks whose ad is not the instance held in nativeAd.
                    return;
                }
                // Unregister the ad from the view
                nativeAd.unregisterView();
                // Find the native ad container
                nativeAdContainer = findViewById(R.id.native_ad_container);

                // Inflate custom native ad content into the native ad container
                LayoutInflater inflater = LayoutInflater.from(Start.this);
                // Inflated with attachToRoot false so the layout params come from the container,
                // then added explicitly on the next line.
                nativeAdView = (LinearLayout) inflater.inflate(R.layout.nativead, nativeAdContainer, false);
                nativeAdContainer.addView(nativeAdView);

                // Adding the AdChoices icon to layout
                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(Start.this, nativeAd, nativeAdContainer);
                // Clearing before inserting at index 0 keeps a single options icon if this
                // callback runs again.
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);

                // Create native UI using the ad metadata
                MediaView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

                // Set the Text
                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                nativeAdBody.setText(nativeAd.getAdBodyText());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                // INVISIBLE rather than GONE keeps the button's space in the layout when the ad
                // has no call to action.
                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                // Create a list of clickable views
                List<View> clickableViews = new ArrayList<>();
                // Only the title and the call-to-action button go into the clickable list; body,
                // social context and sponsored label stay out.
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);

                // Register the Title and CTA button to listen for clicks.
                nativeAd.registerViewForInteraction(
                        nativeAdView,
                        nativeAdMedia,
                        nativeAdIcon,
                        clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // Request a native ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
// Add a banner ad to the view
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
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Shows only on an even counter value and only if an ad is loaded, but increments
     * MainActivity.adCounter on every call. Counter 0 shows an ad if one is loaded and becomes 1;
     * the next call sees 1, skips, and makes it 2. An even turn that finds no loaded ad is lost.
     */
    public void maybeShowInterstitial() {
        // There are no braces, so the inner if is this if's only body, and the increment below
        // runs on every call.
        if (MainActivity.adCounter%2 == 0)

            if (interstitialAd.isAdLoaded()) {
                // Re-arms the one reload on dismissal before the ad appears.
                interstitialReady = true;
                // Reset the retry count
                interstitialRetryCount = 0;
                interstitialAd.show();
            }
        MainActivity.adCounter++;
    }



}
