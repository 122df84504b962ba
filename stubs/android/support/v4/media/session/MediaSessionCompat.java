/*
 * Stand-in for the media session of the Android support media library, which androidx.media:media
 * serves, but with constructors and fields of QueueItem, ResultReceiverWrapper and Token that only
 * its own package may use. Here QueueItem reads its media description, as kind 9 of
 * ParcelCreatorFactory rebuilds it, then its id in the queue; ResultReceiverWrapper holds the
 * wrapped ResultReceiver in o; Token keeps the platform token that it wraps.
 */
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.MediaDescriptionCompat;

import app.parcel.ParcelCreatorFactory;

public final class MediaSessionCompat {
    private MediaSessionCompat() {
    }

    public static final class QueueItem {
        public final MediaDescriptionCompat description;
        public final long queueId;

        public QueueItem(Parcel in) {
            description = (MediaDescriptionCompat) new ParcelCreatorFactory(9).createFromParcel(in);
            queueId = in.readLong();
        }
    }

    public static final class ResultReceiverWrapper {
        public ResultReceiver o;
    }

    public static final class Token {
        public final Parcelable token;

        public Token(Parcelable token) {
            this.token = token;
        }
    }
}
