// Stand-in for the ad SDK, not the SDK itself (see README): start-up, and the one switch that makes loads fill or fail.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /** Whether loads fill; only a test turns it off, and back on. */
    public static boolean fillAds = true;

    /**
     * Does nothing here, unlike the SDK's, which initializes the SDK.
     */
    public static void initialize(Context context) {
    }
}
