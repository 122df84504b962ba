/*
 * Holds the ten values of kind 24, read from tagged fields 2 to 11: seven strings from ids 2 to 8,
 * then an Intent, a binder and a flag.
 */
package connection;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcelable;

import app.parcel.ParcelCreatorFactory;

/** Fields 2 to 11 of kind 24, in the order of their ids. */
public final class ConnectionInfo {
    /**
     * Reading goes through ParcelCreatorFactory with kind 24, so the tagged-field rules of that
     * factory apply.
     */
    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new ParcelCreatorFactory(24);

    public final String str2;
    public final String str3;
    public final String str4;
    public final String str5;
    public final String str6;
    public final String str7;
    public final String str8;
    /**
     * Field 9, an Intent parcelled in place inside its field.
     */
    public final Intent intent;
    /**
     * Field 10, a strong binder; within one process the test gets back the same Binder object.
     */
    public final IBinder binder;
    public final boolean flag;

    public ConnectionInfo(String str2, String str3, String str4, String str5, String str6, String str7, String str8,
            Intent intent, IBinder binder, boolean flag) {
        this.str2 = str2;
        this.str3 = str3;
        this.str4 = str4;
        this.str5 = str5;
        this.str6 = str6;
        this.str7 = str7;
        this.str8 = str8;
        this.intent = intent;
        this.binder = binder;
        this.flag = flag;
    }
}
