package ipc;

import android.os.IBinder;

/** A Listener that lives in another process, reached through its binder. */
public final class ListenerProxy implements Listener {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
