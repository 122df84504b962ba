/*
 * Wraps a byte array that its CREATOR reads with createByteArray, which gives null for an array
 * written as null.
 */
package payloads;

import android.os.Parcel;
import android.os.Parcelable;

public final class Payload {
    public static final Parcelable.Creator<Payload> CREATOR = new Parcelable.Creator<Payload>() {
        @Override
        public Payload createFromParcel(Parcel in) {
            return new Payload(in.createByteArray());
        }

        @Override
        public Payload[] newArray(int size) {
            return new Payload[size];
        }
    };

    /**
     * The constructor stores the caller's array itself, so later changes to that array show here.
     */
    public final byte[] bytes;

    public Payload(byte[] bytes) {
        this.bytes = bytes;
    }
}
