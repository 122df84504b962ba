/*
 * Wraps a Bundle, which its own CREATOR reads straight from the parcel with no tagged header
 * around it.
 */
package extradata;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ExtraData {
    public static final Parcelable.Creator<ExtraData> CREATOR = new Parcelable.Creator<ExtraData>() {
        @Override
        public ExtraData createFromParcel(Parcel in) {
            // Parcel.readBundle gives null for a bundle that was written as null, so bundle may be
            // null.
            return new ExtraData(in.readBundle());
        }

        @Override
        public ExtraData[] newArray(int size) {
            return new ExtraData[size];
        }
    };

    public final Bundle bundle;

    public ExtraData(Bundle bundle) {
        this.bundle = bundle;
    }
}
