package c.f.a.b.o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

public class b_2 extends AnimatorListenerAdapter {
    public final CircularRevealWidget a;
    public final Drawable b;

    public b_2(FabTransformationBehavior outer, CircularRevealWidget revealView, Drawable drawable) {
        this.a = revealView;
        this.b = drawable;

    }

    /**
     * Clears the overlay at the end, so the drawable shows only while the animation runs.
     */
    public void onAnimationEnd(Animator animator) {
        this.a.setCircularRevealOverlayDrawable(null);
    }

    public void onAnimationStart(Animator animator) {
        this.a.setCircularRevealOverlayDrawable(this.b);
    }
}
