/*
 * Rebuilds ParcelableInt objects through its Parcel constructor and allocates ParcelableInt arrays
 * of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator<ParcelableInt> {
	@Override
	public ParcelableInt createFromParcel(Parcel source) {
		return new ParcelableInt(source);
	}

	@Override
	public ParcelableInt[] newArray(int size) {
		return new ParcelableInt[size];
	}
}
