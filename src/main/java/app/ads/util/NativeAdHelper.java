/*
 * Subclasses NativeAd, passing context and placement id straight through, nothing added.
 */
package app.ads.util;

import android.content.Context;

import com.facebook.ads.NativeAd;

public class NativeAdHelper extends NativeAd {
    public NativeAdHelper(Context context, String placementId) {
        super(context, placementId);
    }
}
