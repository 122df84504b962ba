/*
 * Runs TextContentReceiver on a real EditText under Robolectric. Each case builds ClipData from
 * the given items, wraps it in ContentInfoCompat with a source and flags, and checks both the
 * content handed back and the text left in the view. The cases show clipboard items replacing the
 * selection with each later item on a new line, input-method content returned untouched, items
 * without text skipped, and the plain-text flag dropping spans.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.ContentInfo;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import viewcontent.ContentInfoCompat;

@RunWith(RobolectricTestRunner.class)
public class TextContentReceiverTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own view.
     */
    private final EditText view = new EditText(RuntimeEnvironment.getApplication());

    private ContentInfoCompat receive(int source, int flags, ClipData.Item... items) {
        // The first item goes to the ClipData constructor and the rest are added in turn, so at
        // least one item must be passed.
        ClipData clip = new ClipData(new ClipDescription("test", new String[] {"text/plain"}), items[0]);
        for (int i = 1; i < items.length; i++) {
            clip.addItem(items[i]);
        }
        ContentInfoCompat content = new ContentInfoCompat(new ContentInfo.Builder(clip, source).setFlags(flags).build());
        return new TextContentReceiver().onReceiveContent(view, content);
    }

    @Test
    public void pastesTheFirstItemOverTheSelectionAndTheNextOnANewLine() {
        view.setText("hello world");
        // The selection is given end first, from 11 to 6, over "world"; the result shows that this
        // range is the one replaced.
        view.setSelection(11, 6);
        // A null return means that all of the content was consumed.
        assertNull(receive(ContentInfo.SOURCE_CLIPBOARD, 0, new ClipData.Item("A"), new ClipData.Item("B")));
        assertEquals("hello A\nB", view.getText().toString());
    }

    @Test
    public void inputMethodContentIsHandedBack() {
        view.setText("kept");
        ContentInfoCompat content = new ContentInfoCompat(new ContentInfo.Builder(
                ClipData.newPlainText("test", "new"), ContentInfo.SOURCE_INPUT_METHOD).build());
        // The same object comes back and the text is unchanged, so nothing was consumed.
        assertSame(content, new TextContentReceiver().onReceiveContent(view, content));
        assertEquals("kept", view.getText().toString());
    }

    @Test
    public void plainTextFlagDropsSpansAndItemsWithoutTextAreSkipped() {
        SpannableString styled = new SpannableString("bold");
        styled.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // An item whose coerceToStyledText gives null has no text and is passed over.
        ClipData.Item noText = new ClipData.Item("") {
            @Override
            public CharSequence coerceToStyledText(Context context) {
                return null;
            }
        };

        view.setText("");
        receive(ContentInfo.SOURCE_CLIPBOARD, 0, noText, new ClipData.Item(styled));
        assertEquals("bold", view.getText().toString());
        // One StyleSpan is left, so without the flag the spans come through.
        assertEquals(1, view.getText().getSpans(0, 4, StyleSpan.class).length);

        view.setText("");
        receive(ContentInfo.SOURCE_CLIPBOARD, ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, new ClipData.Item(styled));
        assertEquals("bold", view.getText().toString());
        // FLAG_CONVERT_TO_PLAIN_TEXT keeps the characters but drops the bold span.
        assertEquals(0, view.getText().getSpans(0, 4, StyleSpan.class).length);
    }
}
