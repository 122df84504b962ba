/*
 * Stand-in for a parcelled state of androidx.fragment that no registry serves under this name: a
 * string and an int, filled by kind 19 of ParcelCreatorFactory, which is also its CREATOR.
 */
package androidx.fragment.app;

import android.os.Parcelable;

import app.parcel.ParcelCreatorFactory;

public final class z {
    public static final Parcelable.Creator<z> CREATOR = new ParcelCreatorFactory(19);

    public String o;
    public int p;
}
