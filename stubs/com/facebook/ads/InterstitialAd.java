// Stand-in for the ad SDK, not the SDK itself (see README): a full-screen ad that is shown and dismissed at once.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends LoadableAd<InterstitialAdListener> {
    public InterstitialAd(Context context, String placementId) {
    }

    /** Shows a loaded ad, which is then used up: displayed, dismissed, and no longer loaded. */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
            // Dismissal comes at once here; the SDK reports it when the user closes the ad.
            listener.onInterstitialDismissed(this);
        }
        return true;
    }
}
