package c.f.a.b.n;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

/**
 * Saved state that also carries a Bundle for each named extra state.
 */
public class a_2 extends AbsSavedState {
    public final SimpleArrayMap<String, Bundle> d;

    /**
     * Reads in the order writeToParcel writes: count, key array, then Bundle array, so keys[i]
     * pairs with states[i].
     */
    public a_2(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        int size = parcel.readInt();
        String[] keys = new String[size];
        parcel.readStringArray(keys);
        Bundle[] states = new Bundle[size];
        parcel.readTypedArray(states, Bundle.CREATOR);
        // Sized to the count so the map need not grow while filling.
        this.d = new SimpleArrayMap<>(size);
        for (int i = 0; i < size; ++i) {
            this.d.put(keys[i], states[i]);
        }
    }

    /**
     * Write order must match the Parcel constructor: superclass value, count, keys, then Bundles
     * at matching indices.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(getSuperState(), flags);
        int size = this.d.size();
        out.writeInt(size);
        String[] keys = new String[size];
        Bundle[] states = new Bundle[size];
        for (int i = 0; i < size; ++i) {
            keys[i] = this.d.keyAt(i);
            states[i] = this.d.valueAt(i);
        }
        out.writeStringArray(keys);
        out.writeTypedArray(states, 0);
    }

    public String toString() {
        return new StringBuilder("ExtendableSavedState{")
            .append(Integer.toHexString(System.identityHashCode(this)))
            .append(" states=")
            .append(this.d)
            .append("}")
            .toString();
    }

    public static final Parcelable.Creator<a_2> CREATOR = new Parcelable.ClassLoaderCreator<a_2>() {
        public a_2 createFromParcel(Parcel in) {
            return new a_2(in, null);
        }

        public a_2 createFromParcel(Parcel in, ClassLoader loader) {
            return new a_2(in, loader);
        }

        public a_2[] newArray(int size) {
            return new a_2[size];
        }
    };
}
