/*
 * Stand-in for a parcelled state of androidx.fragment that no registry serves under this name: it
 * reads one name. CREATOR is kind 18 of ParcelCreatorFactory.
 */
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreatorFactory;

public final class c_2 {
    public static final Parcelable.Creator<c_2> CREATOR = new ParcelCreatorFactory(18);

    public final String name;

    public c_2(Parcel in) {
        name = in.readString();
    }
}
