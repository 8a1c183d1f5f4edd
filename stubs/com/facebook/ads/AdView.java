// Stand-in for the ad SDK, not the SDK itself (see README): a banner view that shows once a load fills.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setMinimumHeight(Math.round(adSize.height * context.getResources().getDisplayMetrics().density));
        setVisibility(GONE);
    }

    public void loadAd() {
        // Visibility follows fillAds at once here; the SDK loads over the network and reports
        // through a listener.
        setVisibility(AudienceNetworkAds.fillAds ? VISIBLE : GONE);
    }

    public void destroy() {
        setVisibility(GONE);
    }
}
