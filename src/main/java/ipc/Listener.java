package ipc;

import android.os.IInterface;

/** The interface that a binder of kind 23 carries, in this process or behind a ListenerProxy. */
public interface Listener extends IInterface {
    String DESCRIPTOR = "ipc.Listener";
}
