package viewcontent;

import android.view.ContentInfo;

/** Received content: the platform's ContentInfo, which gives its source, clip and flags. */
public final class ContentInfoCompat {
    public final ContentInfo compat;

    public ContentInfoCompat(ContentInfo compat) {
        this.compat = compat;
    }
}
