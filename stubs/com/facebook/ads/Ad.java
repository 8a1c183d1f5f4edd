// Stand-in for the ad SDK, not the SDK itself (see README): what every ad is.
package com.facebook.ads;

public interface Ad {
    void destroy();
}
