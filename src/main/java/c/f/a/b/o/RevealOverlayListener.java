/*
 * Brackets an animation with a drawable overlay on one CircularRevealWidget: the overlay is set
 * when the animator starts and removed when it ends.
 */
package c.f.a.b.o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

public class RevealOverlayListener extends AnimatorListenerAdapter {
    public final CircularRevealWidget revealView;
    public final Drawable overlayDrawable;

    public RevealOverlayListener(
            FabTransformationBehavior outer, CircularRevealWidget revealView, Drawable drawable) {
        this.revealView = revealView;
        this.overlayDrawable = drawable;

    }

    /**
     * Clears the overlay at the end, so the drawable shows only while the animation runs.
     */
    public void onAnimationEnd(Animator animator) {
        this.revealView.setCircularRevealOverlayDrawable(null);
    }

    /**
     * Cancelling an Animator also calls onAnimationEnd, so a cancelled run still clears the
     * overlay set here.
     */
    public void onAnimationStart(Animator animator) {
        this.revealView.setCircularRevealOverlayDrawable(this.overlayDrawable);
    }
}
