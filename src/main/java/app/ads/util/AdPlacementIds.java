/*
 * Returns a fixed banner and interstitial placement id string, the same on every call.
 */
package app.ads.util;

/**
 * The app's ad placement ids. The real ids are not known: these are placeholders.
 */
public class AdPlacementIds {
    public String getBannerId() {
        return "PLACEHOLDER_BANNER_ID";
    }

    public String getInterstitialId() {
        return "PLACEHOLDER_INTERSTITIAL_ID";
    }
}
