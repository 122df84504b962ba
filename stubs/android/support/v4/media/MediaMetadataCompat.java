/*
 * Stand-in for the media metadata of the Android support media library, which androidx.media:media
 * serves, but with a Parcel constructor that only its own package may call: it reads the metadata
 * as one Bundle.
 */
package android.support.v4.media;

import android.os.Bundle;
import android.os.Parcel;

public final class MediaMetadataCompat {
    public final Bundle bundle;

    public MediaMetadataCompat(Parcel in) {
        bundle = in.readBundle(MediaMetadataCompat.class.getClassLoader());
    }
}
