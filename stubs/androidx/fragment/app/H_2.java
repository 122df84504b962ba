/*
 * Stand-in for a parcelled state of androidx.fragment that no registry serves under this name: it
 * reads one name.
 */
package androidx.fragment.app;

import android.os.Parcel;

public final class H_2 {
    public final String name;

    public H_2(Parcel in) {
        name = in.readString();
    }
}
