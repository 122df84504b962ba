/*
 * Holds a PendingIntent and a flag that kind 4 reads in plain sequence; an int of 2 reads as true.
 */
package intents;

import android.app.PendingIntent;

public final class PendingIntentInfo {
    public final PendingIntent pendingIntent;
    public final boolean flag;

    public PendingIntentInfo(PendingIntent pendingIntent, boolean flag) {
        this.pendingIntent = pendingIntent;
        this.flag = flag;
    }
}
