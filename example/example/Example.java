/*
 * The README's example: a calling app's part, run under Robolectric by `mvn -q -Pexample test`.
 * It asserts nothing; it prints what the library gives back.
 */
package example;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.os.Parcel;
import android.view.ContentInfo;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import activity.ActivityResult;
import app.parcel.ParcelCreatorFactory;
import app.parcel.TextContentReceiver;
import config.Settings;
import viewcontent.ContentInfoCompat;

@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        // Kind 7, config.Settings: an object header whose high 16 bits give the size of the
        // fields behind it, then four fields of 4 bytes, each an int header (size << 16 | id)
        // and its value.
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(4 * 8 << 16 | 0x4F45);
        parcel.writeInt(4 << 16 | 2);
        parcel.writeInt(1);
        parcel.writeInt(4 << 16 | 5);
        parcel.writeInt(1);
        parcel.writeInt(4 << 16 | 6);
        parcel.writeFloat(1.5f);
        parcel.writeInt(4 << 16 | 7);
        parcel.writeInt(16);
        parcel.setDataPosition(0);
        Settings settings = (Settings) new ParcelCreatorFactory(7).createFromParcel(parcel);
        System.out.println("Settings: flag2=" + settings.flag2 + " lang=" + settings.lang + " useMetric="
                + settings.useMetric + " rowHeight=" + settings.rowHeight + " textSize=" + settings.textSize);

        // Kind 28, activity.ActivityResult: a plain sequence of the result code, a presence
        // marker and the Intent.
        parcel = Parcel.obtain();
        parcel.writeInt(Activity.RESULT_OK);
        parcel.writeInt(1);
        new Intent("example.PICKED").writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ActivityResult result = (ActivityResult) new ParcelCreatorFactory(28).createFromParcel(parcel);
        System.out.println("ActivityResult: code=" + result.code + " intent=" + result.intent.getAction());

        // A clip of two items pasted over the selected word.
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.setText("To: NAME");
        editText.setSelection(4, 8);
        ClipData clip = ClipData.newPlainText("names", "Ada");
        clip.addItem(new ClipData.Item("Grace"));
        new TextContentReceiver().onReceiveContent(editText,
                new ContentInfoCompat(new ContentInfo.Builder(clip, ContentInfo.SOURCE_CLIPBOARD).build()));
        System.out.println("Pasted: " + editText.getText());
    }
}
