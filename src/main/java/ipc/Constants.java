package ipc;

import android.os.IBinder;

public final class Constants {
    /** The transaction code of a Listener call. */
    public static final int CODE = IBinder.FIRST_CALL_TRANSACTION;

    private Constants() {
    }
}
