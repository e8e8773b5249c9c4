/*
 * Rebuilds ep objects through ep's Parcel constructor and allocates ep arrays of the requested
 * size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator<ep> {
	@Override
	public ep createFromParcel(Parcel source) {
		return new ep(source);
	}

	@Override
	public ep[] newArray(int size) {
		return new ep[size];
	}
}
