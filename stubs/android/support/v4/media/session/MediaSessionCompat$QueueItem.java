/*
 * Stand-in for a queue item of the Android support media library, which no registry serves under
 * this name: it reads its media description, as kind 9 of ParcelCreatorFactory rebuilds it, then
 * its id in the queue.
 */
package android.support.v4.media.session;

import android.os.Parcel;
import android.support.v4.media.MediaDescriptionCompat;

import app.parcel.ParcelCreatorFactory;

public final class MediaSessionCompat$QueueItem {
    public final MediaDescriptionCompat description;
    public final long queueId;

    public MediaSessionCompat$QueueItem(Parcel in) {
        description = (MediaDescriptionCompat) new ParcelCreatorFactory(9).createFromParcel(in);
        queueId = in.readLong();
    }
}
