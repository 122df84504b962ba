/*
 * Stand-in for the result receiver wrapper of the Android support media library, which no
 * registry serves under this name: o holds the wrapped ResultReceiver.
 */
package android.support.v4.media.session;

import android.os.ResultReceiver;

public final class MediaSessionCompat$ResultReceiverWrapper {
    public ResultReceiver o;
}
