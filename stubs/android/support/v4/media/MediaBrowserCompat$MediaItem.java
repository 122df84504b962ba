/*
 * Stand-in for a media item of the Android support media library, which no registry serves under
 * this name: it reads its media description, as kind 9 of ParcelCreatorFactory rebuilds it.
 */
package android.support.v4.media;

import android.os.Parcel;

import app.parcel.ParcelCreatorFactory;

public final class MediaBrowserCompat$MediaItem {
    public final MediaDescriptionCompat description;

    public MediaBrowserCompat$MediaItem(Parcel in) {
        description = (MediaDescriptionCompat) new ParcelCreatorFactory(9).createFromParcel(in);
    }
}
