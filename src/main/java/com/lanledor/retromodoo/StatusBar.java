/*
 * Gives activities static calls that change their window's status bar colour or icon style; no
 * state is kept between calls.
 */
package com.lanledor.retromodoo;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/**
 * The app's screen helper: status bar colours.
 */
public class StatusBar {
    /** Sets the status bar to the given colour resource. */
    public static void setColor(Activity activity, int colorRes) {
        // getColor(int) resolves the resource without a theme, so the colour is the plain resource
        // value.
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorRes));
    }

    /** Makes the status bar light, with dark icons. */
    public static void setLight(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // ORing keeps the visibility flags already set; the light flag darkens icons only from API
        // 23.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Makes the status bar transparent. */
    public static void setTransparent(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
