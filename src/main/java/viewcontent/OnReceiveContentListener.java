package viewcontent;

import android.view.View;

/** Takes content pasted or dropped into a view, and gives back what it did not consume. */
public interface OnReceiveContentListener {
    ContentInfoCompat onReceiveContent(View view, ContentInfoCompat payload);
}
