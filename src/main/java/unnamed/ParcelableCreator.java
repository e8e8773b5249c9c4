/*
 * Parcelable.Creator for ParcelableValue: createFromParcel builds a value from the given Parcel,
 * and newArray returns an array of nulls of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator
        implements Parcelable.Creator<ParcelableValue> {
    @Override
    public final ParcelableValue createFromParcel(Parcel source) {
        return new ParcelableValue(source);
    }

    @Override
    public final ParcelableValue[] newArray(int size) {
        return new ParcelableValue[size];
    }
}
