/*
 * Stand-in for the media browser of the Android support media library, which androidx.media:media
 * serves, but with a Parcel constructor of MediaItem that only its own package may call: here
 * MediaItem reads its media description, as kind 9 of ParcelCreatorFactory rebuilds it.
 */
package android.support.v4.media;

import android.os.Parcel;

import app.parcel.ParcelCreatorFactory;

public final class MediaBrowserCompat {
    private MediaBrowserCompat() {
    }

    public static final class MediaItem {
        public final MediaDescriptionCompat description;

        public MediaItem(Parcel in) {
            description = (MediaDescriptionCompat) new ParcelCreatorFactory(9).createFromParcel(in);
        }
    }
}
