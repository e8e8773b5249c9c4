/*
 * Wraps an int for a Parcel. writeToParcel writes it, and the Parcel constructor reads it back in
 * the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An int value that travels in a Parcel.
 */
public class ParcelableInt implements Parcelable {
    public static final Parcelable.Creator<ParcelableInt> CREATOR = new ParcelCreator();
    public final int value;

    public ParcelableInt(int value) {
        this.value = value;
    }

    public ParcelableInt(Parcel source) {
        // Must read exactly what writeToParcel writes, which is one int.
        this.value = source.readInt();
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(value);
    }
}
