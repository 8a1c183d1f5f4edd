/*
 * Subclasses InterstitialAd, passing context and placement id straight through and adding nothing
 * else.
 */
package app.ads.util;

import android.content.Context;

import com.facebook.ads.InterstitialAd;

public class InterstitialAdHelper extends InterstitialAd {
    public InterstitialAdHelper(Context context, String placementId) {
        super(context, placementId);
    }
}
