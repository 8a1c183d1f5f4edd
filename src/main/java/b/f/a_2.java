package b.f;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/**
 * The app's screen helper: status bar colours.
 */
public class a_2 {
    /** Sets the status bar to the given colour resource. */
    public static void b0(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorRes));
    }

    /** Makes the status bar light, with dark icons. */
    public static void c0(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Makes the status bar transparent. */
    public static void a0(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
