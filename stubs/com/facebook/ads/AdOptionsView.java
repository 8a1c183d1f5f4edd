// Stand-in for the ad SDK, not the SDK itself (see README): the AdChoices view of a native ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdOptionsView extends View {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        // Ignores both arguments and draws nothing; the SDK's view shows the AdChoices icon.
        super(context);
    }
}
