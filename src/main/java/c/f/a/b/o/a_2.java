package c.f.a.b.o;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.transformation.FabTransformationBehavior;

public class a_2 implements ValueAnimator.AnimatorUpdateListener {
    public final View a;

    public a_2(FabTransformationBehavior outer, View view) {
        this.a = view;
    }

    /**
     * Redraws the view on every animation frame so the change shows as it runs.
     */
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.a.invalidate();
    }
}
