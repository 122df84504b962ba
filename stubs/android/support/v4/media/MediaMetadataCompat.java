/*
 * Stand-in for the media metadata of the Android support media library, which no registry serves
 * under this name: it reads the metadata as one Bundle.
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
