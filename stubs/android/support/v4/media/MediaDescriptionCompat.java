/*
 * Stand-in for the media description of the Android support media library, which
 * androidx.media:media serves, but with a constructor that only its own package may call and no
 * field w: it keeps what it is given, and the platform description in w.
 */
package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;

public final class MediaDescriptionCompat {
    public final String mediaId;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence description;
    public final Bitmap icon;
    public final Uri iconUri;
    public final Bundle extras;
    public final Uri mediaUri;
    public MediaDescription w;

    public MediaDescriptionCompat(String mediaId, CharSequence title, CharSequence subtitle, CharSequence description,
            Bitmap icon, Uri iconUri, Bundle extras, Uri mediaUri) {
        this.mediaId = mediaId;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.icon = icon;
        this.iconUri = iconUri;
        this.extras = extras;
        this.mediaUri = mediaUri;
    }
}
