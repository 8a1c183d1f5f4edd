/*
 * Attached to a ValueAnimator, it ties one view's redraws to the animator's frames, so any view
 * state the animation changes is drawn frame by frame; it keeps no other state.
 */
package c.f.a.b.o;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.transformation.FabTransformationBehavior;

public class RedrawOnUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public RedrawOnUpdateListener(FabTransformationBehavior outer, View view) {
        this.view = view;
    }

    /**
     * Redraws the view on every animation frame so the change shows as it runs.
     */
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.view.invalidate();
    }
}
