/*
 * Wraps one string, which its CREATOR reads with a plain readString and no tagged header; kind 3
 * builds it from the string in field 2.
 */
package values;

import android.os.Parcel;
import android.os.Parcelable;

public final class ValueInfo {
    public static final Parcelable.Creator<ValueInfo> CREATOR = new Parcelable.Creator<ValueInfo>() {
        @Override
        public ValueInfo createFromParcel(Parcel in) {
            return new ValueInfo(in.readString());
        }

        @Override
        public ValueInfo[] newArray(int size) {
            return new ValueInfo[size];
        }
    };

    public final String value;

    public ValueInfo(String value) {
        this.value = value;
    }
}
