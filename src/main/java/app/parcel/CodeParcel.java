package app.parcel;

import android.os.Parcel;

/** A string read by its own constructor, and the code that ParcelCreatorFactory reads after it. */
public final class CodeParcel {
    public final String text;
    public int code;

    public CodeParcel(Parcel in) {
        text = in.readString();
    }
}
