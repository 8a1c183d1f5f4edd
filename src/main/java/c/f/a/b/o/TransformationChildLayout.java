/*
 * Offers the context-and-attributes constructor that layout inflation calls, handing both to
 * CircularRevealFrameLayout so the layout can be declared in XML.
 */
package c.f.a.b.o;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

/**
 * Adds nothing to its superclass and serves only as a distinct type.
 */
public class TransformationChildLayout extends CircularRevealFrameLayout {
    public TransformationChildLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
