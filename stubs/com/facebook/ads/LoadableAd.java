// Stand-in for the ad SDK, not the SDK itself (see README): the load cycle that InterstitialAd and NativeAd share.
// A load fills at once and reports onAdLoaded with the ad itself, unless
// AudienceNetworkAds.fillAds is off; then it reports onError.
package com.facebook.ads;

public abstract class LoadableAd<L extends AdListener> implements Ad {
    L listener;
    boolean loaded;

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    /** Attaches the config's listener, which later loads with no config use too. */
    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
        loadAd();
    }

    public void loadAd() {
        // Fills or fails synchronously inside the call; the SDK loads asynchronously and calls the
        // listener later.
        loaded = AudienceNetworkAds.fillAds;
        if (listener == null) {
            return;
        }
        if (loaded) {
            listener.onAdLoaded(this);
        } else {
            listener.onError(this, AdError.NO_FILL);
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void destroy() {
        loaded = false;
    }

    public class LoadAdConfig {
        L listener;

        public LoadAdConfig withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
