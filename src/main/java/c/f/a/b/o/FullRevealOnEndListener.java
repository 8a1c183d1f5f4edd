/*
 * Attached to an animator, it leaves one CircularRevealWidget fully revealed when the animation
 * stops, keeping the reveal centre the widget already had.
 */
package c.f.a.b.o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

public class FullRevealOnEndListener extends AnimatorListenerAdapter {
    public final CircularRevealWidget revealWidget;

    public FullRevealOnEndListener(FabTransformationBehavior outer, CircularRevealWidget revealWidget) {
        this.revealWidget = revealWidget;
    }

    /**
     * Sets the reveal radius to Float.MAX_VALUE once the animation ends, then writes the info back so the
     * change takes effect.
     */
    public void onAnimationEnd(Animator animator) {
        CircularRevealWidget.RevealInfo revealInfo = this.revealWidget.getRevealInfo();
        // Only the radius changes; the test traces a 30 x 40 view centred at (0, 0), whose radius
        // then reads back as 50.
        revealInfo.radius = Float.MAX_VALUE;
        this.revealWidget.setRevealInfo(revealInfo);
    }
}
