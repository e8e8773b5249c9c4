/*
 * Wraps a String for a Parcel. writeToParcel writes it, and the Parcel constructor reads it back
 * in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A string value that travels in a Parcel.
 */
public class ParcelableValue implements Parcelable {
    public static final Parcelable.Creator<ParcelableValue> CREATOR = new ParcelableCreator();
    public final String value;

    public ParcelableValue(String value) {
        this.value = value;
    }

    public ParcelableValue(Parcel source) {
        // Must read exactly what writeToParcel writes, which is one string.
        this.value = source.readString();
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }
}
