/*
 * Stand-in for the session token of the Android support media library, which no registry serves
 * under this name: it keeps the platform token that it wraps.
 */
package android.support.v4.media.session;

import android.os.Parcelable;

public final class MediaSessionCompat$Token {
    public final Parcelable token;

    public MediaSessionCompat$Token(Parcelable token) {
        this.token = token;
    }
}
