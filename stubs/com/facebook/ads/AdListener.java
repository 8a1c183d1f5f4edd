// Stand-in for the ad SDK, not the SDK itself (see README): the callbacks that every ad's listener gets.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
