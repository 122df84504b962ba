/*
 * Filled by kind 23; a null parcelled binder leaves listener null.
 */
package ipc;

public final class ListenerHolder {
    public Listener listener;
}
