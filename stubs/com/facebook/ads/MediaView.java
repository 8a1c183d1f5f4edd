// Stand-in for the ad SDK, not the SDK itself (see README): where a native ad's icon or media goes.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {
    public MediaView(Context context, AttributeSet attrs) {
        // Draws nothing, unlike the SDK's, which renders the ad's media.
        super(context, attrs);
    }
}
