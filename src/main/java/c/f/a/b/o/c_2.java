package c.f.a.b.o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

public class c_2 extends AnimatorListenerAdapter {
    public final CircularRevealWidget a;

    public c_2(FabTransformationBehavior outer, CircularRevealWidget revealWidget) {
        this.a = revealWidget;
    }

    /**
     * Sets the reveal radius to Float.MAX_VALUE once the animation ends, then writes the info back so the
     * change takes effect.
     */
    public void onAnimationEnd(Animator animator) {
        CircularRevealWidget.RevealInfo revealInfo = this.a.getRevealInfo();
        revealInfo.radius = Float.MAX_VALUE;
        this.a.setRevealInfo(revealInfo);
    }
}
