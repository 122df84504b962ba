/*
 * Inserts received content into a TextView's editable text, unless it comes from an input method,
 * in which case it is handed back for other handling. The first item that yields text replaces the
 * current selection, and each later item is added after a newline; returning null reports the
 * whole payload as consumed.
 */
package app.parcel;

import viewcontent.ContentInfoCompat;
import viewcontent.OnReceiveContentListener;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.widget.TextView;

public final class TextContentReceiver implements OnReceiveContentListener {
    @Override
    public final ContentInfoCompat onReceiveContent(View view, ContentInfoCompat contentInfoCompat) {
        // The content is logged only when debug logging is enabled for this tag.
        if (Log.isLoggable("ReceiveContent", Log.DEBUG)) {
            Log.d("ReceiveContent", "onReceive: " + contentInfoCompat);
        }
        // Content from an input method is handed back unchanged.
        if (contentInfoCompat.compat.getSource() == ContentInfo.SOURCE_INPUT_METHOD) {
            return contentInfoCompat;
        }
        ClipData clip = contentInfoCompat.compat.getClip();
        int flags = contentInfoCompat.compat.getFlags();
        // The view and its text are cast directly, so this listener expects an editable TextView;
        // any other view throws ClassCastException here.
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean firstHandled = false;

        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item item = clip.getItemAt(i);
            CharSequence rawText;
            // When FLAG_CONVERT_TO_PLAIN_TEXT is set, spans are dropped by turning Spanned text
            // into a plain String; otherwise styled text is kept.
            if ((flags & ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT) != 0) {
                CharSequence charSequence = item.coerceToText(context);
                rawText = charSequence instanceof Spanned ? charSequence.toString() : charSequence;
            } else {
                rawText = item.coerceToStyledText(context);
            }
            // Items that yield no text are skipped entirely.
            if (rawText != null) {
                if (!firstHandled) {
                    int selStart = Selection.getSelectionStart(editable);
                    int selEnd = Selection.getSelectionEnd(editable);
                    // Selection ends are -1 when there is no selection, so both are clamped to 0.
                    // With a selection from 7 back to 3, min is 3 and max is 7, and that range is
                    // replaced.
                    int min = Math.max(0, Math.min(selStart, selEnd));
                    int max = Math.max(0, Math.max(selStart, selEnd));
                    Selection.setSelection(editable, max);
                    editable.replace(min, max, rawText);
                    firstHandled = true;
                    continue;
                }
                // Each later item gets a newline and then its text, both inserted at the current
                // selection end.
                editable.insert(Selection.getSelectionEnd(editable), "\n");
                editable.insert(Selection.getSelectionEnd(editable), rawText);
            }
        }
        // Null is returned even when some items produced no text, so nothing is passed on.
        return null;
    }
}
