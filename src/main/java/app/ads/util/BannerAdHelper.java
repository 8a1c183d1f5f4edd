/*
 * Subclasses AdView, passing context, placement id and size to it unchanged and adding nothing
 * else.
 */
package app.ads.util;

import android.content.Context;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class BannerAdHelper extends AdView {
    public BannerAdHelper(Context context, String placementId, AdSize adSize) {
        super(context, placementId, adSize);
    }
}
