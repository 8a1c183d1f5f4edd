/*
 * Offers the context-and-attributes constructor that layout inflation calls, handing both to
 * CircularRevealCardView so the card can be declared in XML.
 */
package c.f.a.b.o;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

/**
 * Adds nothing to its superclass and serves only as a distinct type.
 */
public class TransformationChildCard extends CircularRevealCardView {
    public TransformationChildCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
