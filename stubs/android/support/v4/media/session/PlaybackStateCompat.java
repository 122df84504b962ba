/*
 * Stand-in for the playback state of the Android support media library, which androidx.media:media
 * serves, but with a Parcel constructor that only its own package may call: it reads the state as
 * one int.
 */
package android.support.v4.media.session;

import android.os.Parcel;

public final class PlaybackStateCompat {
    public final int state;

    public PlaybackStateCompat(Parcel in) {
        state = in.readInt();
    }
}
