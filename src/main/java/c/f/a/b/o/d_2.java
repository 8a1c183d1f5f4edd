package c.f.a.b.o;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

/**
 * Adds nothing to its superclass and serves only as a distinct type.
 */
public class d_2 extends CircularRevealCardView {
    public d_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
