/*
 * Carries a view's parent saved state plus any number of string-keyed Bundles through a Parcel.
 * writeToParcel flattens the map into parallel key and Bundle arrays after the parent state.
 * CREATOR rebuilds the object through the Parcel constructor, which reads that layout back into a
 * fresh map.
 */
package c.f.a.b.n;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

/**
 * Saved state that also carries a Bundle for each named extra state.
 */
public class ExtendableSavedState extends AbsSavedState {
    public final SimpleArrayMap<String, Bundle> extendableStates;

    /**
     * Reads in the order writeToParcel writes: count, key array, then Bundle array, so keys[i]
     * pairs with states[i].
     */
    public ExtendableSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        int size = parcel.readInt();
        String[] keys = new String[size];
        // Each array also carries its own length in the Parcel. Parcel throws a RuntimeException
        // if that length differs from the count read above, so all three must agree.
        parcel.readStringArray(keys);
        Bundle[] states = new Bundle[size];
        parcel.readTypedArray(states, Bundle.CREATOR);
        // Sized to the count so the map need not grow while filling.
        this.extendableStates = new SimpleArrayMap<>(size);
        for (int i = 0; i < size; ++i) {
            // A repeated key keeps the later index's Bundle; writeToParcel never writes repeats,
            // since it reads from a map.
            this.extendableStates.put(keys[i], states[i]);
        }
    }

    /**
     * Write order must match the Parcel constructor: superclass value, count, keys, then Bundles
     * at matching indices.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(getSuperState(), flags);
        int size = this.extendableStates.size();
        out.writeInt(size);
        String[] keys = new String[size];
        Bundle[] states = new Bundle[size];
        // keyAt and valueAt with the same index come from one entry, so the pairing survives the
        // split into two arrays.
        for (int i = 0; i < size; ++i) {
            keys[i] = this.extendableStates.keyAt(i);
            states[i] = this.extendableStates.valueAt(i);
        }
        out.writeStringArray(keys);
        out.writeTypedArray(states, 0);
    }

    public String toString() {
        return new StringBuilder("ExtendableSavedState{")
            .append(Integer.toHexString(System.identityHashCode(this)))
            .append(" states=")
            .append(this.extendableStates)
            .append("}")
            .toString();
    }

    /**
     * ClassLoaderCreator lets the framework pass a loader for the parent state; the one-argument
     * form passes null.
     */
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
            new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        public ExtendableSavedState createFromParcel(Parcel in) {
            return new ExtendableSavedState(in, null);
        }

        public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
            return new ExtendableSavedState(in, loader);
        }

        public ExtendableSavedState[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };
}
