// Stand-in for the ad SDK, not the SDK itself (see README): the error that a load without fill reports.
package com.facebook.ads;

public class AdError {
    /**
     * No code or message here, unlike the SDK's AdError.
     */
    public static final AdError NO_FILL = new AdError();
}
