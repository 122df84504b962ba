/*
 * Stand-in for the playback state of the Android support media library, which no registry serves
 * under this name: it reads the state as one int.
 */
package android.support.v4.media.session;

import android.os.Parcel;

public final class PlaybackStateCompat {
    public final int state;

    public PlaybackStateCompat(Parcel in) {
        state = in.readInt();
    }
}
