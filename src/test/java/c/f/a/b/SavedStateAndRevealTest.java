/*
 * Checks that ExtendableSavedState survives two Parcel round trips. It also checks that the three
 * FAB transformation listeners change a real TransformationChildLayout as intended, calling their
 * callbacks by hand with no animator running.
 */
package c.f.a.b;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcel;

import c.f.a.b.n.ExtendableSavedState;
import c.f.a.b.o.FullRevealOnEndListener;
import c.f.a.b.o.RedrawOnUpdateListener;
import c.f.a.b.o.RevealOverlayListener;
import c.f.a.b.o.TransformationChildLayout;

import com.google.android.material.circularreveal.CircularRevealWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SavedStateAndRevealTest {
    /** Parcels a saved state, then writes it with writeToParcel and reads it back with CREATOR. */
    private static ExtendableSavedState roundTrip(String[] keys, Bundle[] states) {
        // Laid out in the Parcel constructor's order: parent state, count, keys, then Bundles.
        // Keys and states must be equally long, or reading throws.
        Bundle superState = new Bundle();
        superState.putString("view", "super");
        Parcel in = Parcel.obtain();
        in.writeParcelable(superState, 0);
        in.writeInt(keys.length);
        in.writeStringArray(keys);
        in.writeTypedArray(states, 0);
        // Rewinds so reading starts at the first written value; writing leaves the position at the
        // end.
        in.setDataPosition(0);
        Parcel out = Parcel.obtain();
        // The first read uses the hand-written layout and the second reads writeToParcel's output,
        // so passing both proves the two methods agree.
        ExtendableSavedState.CREATOR.createFromParcel(in).writeToParcel(out, 0);
        out.setDataPosition(0);
        ExtendableSavedState copy = ExtendableSavedState.CREATOR.createFromParcel(out);
        // The parent Bundle must survive both reads, which shows the parent state comes first in
        // both directions.
        assertEquals("super", ((Bundle) copy.getSuperState()).getString("view"));
        return copy;
    }

    @Test
    public void savedStateKeepsNamedBundlesAndSuperState() {
        Bundle first = new Bundle();
        first.putInt("n", 1);
        Bundle second = new Bundle();
        second.putInt("n", 2);
        ExtendableSavedState state = roundTrip(new String[] {"first", "second"}, new Bundle[] {first, second});
        assertEquals(2, state.extendableStates.size());
        assertEquals(1, state.extendableStates.get("first").getInt("n"));
        assertEquals(2, state.extendableStates.get("second").getInt("n"));

        // Zero entries: count 0 and empty arrays round-trip to an empty map.
        assertEquals(0, roundTrip(new String[0], new Bundle[0]).extendableStates.size());
    }

    @Test
    public void fabTransformationListenersDriveTheRevealView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TransformationChildLayout view = new TransformationChildLayout(activity, null);
        // Bounds matter here, since the full radius is measured to the view's furthest corner.
        view.layout(0, 0, 30, 40);
        ColorDrawable overlay = new ColorDrawable();
        // Callbacks are called directly, with null for the behaviour and the animator.
        RevealOverlayListener overlayListener = new RevealOverlayListener(null, view, overlay);
        overlayListener.onAnimationStart(null);
        assertSame(overlay, view.getCircularRevealOverlayDrawable());
        overlayListener.onAnimationEnd(null);
        assertNull(view.getCircularRevealOverlayDrawable());

        // Float.MAX_VALUE is the full reveal, which the view reads as the distance to its furthest
        // corner: 50 from (0, 0) in a 30 x 40 view.
        view.setRevealInfo(new CircularRevealWidget.RevealInfo(0, 0, 5));
        new FullRevealOnEndListener(null, view).onAnimationEnd(null);
        assertEquals(50f, view.getRevealInfo().radius, 0.01f);

        // Clears invalidations left by layout and the reveal changes above, so only the listener's
        // call can set the flag.
        shadowOf(view).clearWasInvalidated();
        new RedrawOnUpdateListener(null, view).onAnimationUpdate(null);
        assertTrue(shadowOf(view).wasInvalidated());
    }
}
