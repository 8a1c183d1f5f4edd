// Stand-in for the ad SDK, not the SDK itself (see README): a native ad whose texts are a plainly labelled test ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeAd extends LoadableAd<NativeAdListener> {
    private final List<View> clickableViews = new ArrayList<>();

    public NativeAd(Context context, String placementId) {
    }

    public String getAdvertiserName() {
        // Fixed texts for every ad, where the SDK returns the loaded ad's own.
        return "Test ad";
    }

    public String getAdBodyText() {
        return "This is a test ad from the ad SDK stand-in.";
    }

    public String getAdSocialContext() {
        return "Test ad";
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public boolean hasCallToAction() {
        return true;
    }

    /** Makes each clickable view report onAdClicked. */
    public void registerViewForInteraction(View adView, MediaView mediaView, MediaView iconView,
                                           List<View> clickableViews) {
        // Only attaches click listeners; adView and both media views are ignored, unlike the SDK,
        // which binds the ad to them.
        this.clickableViews.addAll(clickableViews);
        for (View view : clickableViews) {
            view.setOnClickListener(v -> listener.onAdClicked(this));
        }
    }

    public void unregisterView() {
        for (View view : clickableViews) {
            view.setOnClickListener(null);
        }
        clickableViews.clear();
    }
}
