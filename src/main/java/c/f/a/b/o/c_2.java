package c.f.a.b.o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.FabTransformationBehavior;

public class c_2 extends AnimatorListenerAdapter {
    public final c.f.a.b.g.d_2 a;

    public c_2(FabTransformationBehavior outer, c.f.a.b.g.d_2 revealWidget) {
        this.a = revealWidget;
    }

    /**
     * Sets field c to Float.MAX_VALUE once the animation ends, then writes the info back so the
     * change takes effect.
     */
    public void onAnimationEnd(Animator animator) {
        c.f.a.b.g.d_2.e revealInfo = this.a.getRevealInfo();
        revealInfo.c = Float.MAX_VALUE;
        this.a.setRevealInfo(revealInfo);
    }
}
