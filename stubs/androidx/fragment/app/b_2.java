/*
 * Stand-in for a parcelled state of androidx.fragment that no registry serves under this name: it
 * reads one name. CREATOR is kind 17 of ParcelCreatorFactory.
 */
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreatorFactory;

public final class b_2 {
    public static final Parcelable.Creator<b_2> CREATOR = new ParcelCreatorFactory(17);

    public final String name;

    public b_2(Parcel in) {
        name = in.readString();
    }
}
