/*
 * Tests ParcelCreatorFactory one kind at a time: each case writes a parcel by hand, reads it back
 * through new ParcelCreatorFactory(kind) and asserts on the fields of the object returned. Tagged
 * kinds are written through helpers that share the parcel p and backfill each header with the size
 * of whatever was written after it; plain kinds are written value by value, in the order that
 * their reader takes. Every read also asserts that the creator consumed the parcel to its last
 * byte, so a reader that stops early or skips too far fails even when its values match. Other
 * tests cover array types, defaults and skipped ids, long sizes, size errors, the media extras,
 * local listeners and null input.
 */
package app.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.fragment.app.D_2;
import androidx.fragment.app.H_2;
import androidx.fragment.app.b_2;
import androidx.fragment.app.c_2;
import androidx.fragment.app.z;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import activity.ActivityResult;
import activity.SenderInfo;
import binders.BinderFlag;
import binders.BinderPair;
import config.Settings;
import connection.ConnectionInfo;
import intents.PendingIntentInfo;
import ipc.Listener;
import ipc.ListenerHolder;
import ipc.ListenerProxy;
import messages.CodeMessage;
import results.ParamInfo;
import results.ResultInfo;
import results.StringListHolder;
import tokens.TokenInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorFactoryTest {
    private static final String MEDIA_URI = "android.support.v4.media.description.MEDIA_URI";
    private static final String NULL_BUNDLE_FLAG = "android.support.v4.media.description.NULL_BUNDLE_FLAG";

    /**
     * The parcel being built; read replaces it, and every writing helper appends to it, so the
     * helpers only work inside read's write callback.
     */
    private Parcel p;

    /** Writes what body writes behind a header of the given id and of its size. */
    private void field(int id, Runnable body) {
        // Remember where the header belongs so that it can be overwritten once the size of the
        // value is known.
        int header = p.dataPosition();
        // Placeholder for the header; its own 4 bytes are not counted in the size below.
        p.writeInt(0);
        body.run();
        int end = p.dataPosition();
        p.setDataPosition(header);
        // The size is end minus header minus 4, shifted into the high 16 bits, with the id in the
        // low 16. Example: intField(2, 5) starting at 0 puts its value at 4 to 8, so the header
        // becomes 4 << 16 | 2. A size of 0xFFFF in the high bits would mean that the size follows
        // as its own int, which this helper never writes.
        p.writeInt((end - header - 4) << 16 | id);
        // Go back to the end so that the next write follows the value and not the header.
        p.setDataPosition(end);
    }

    /**
     * An object is a field with id 0x4F45 whose size covers all the fields nested in it; kind 25
     * nests whole objects inside fields this way.
     */
    private void object(Runnable fields) {
        field(0x4F45, fields);
    }

    /**
     * A 4-byte value, the only size that the int, boolean and float fields accept.
     */
    private void intField(int id, int value) {
        field(id, () -> p.writeInt(value));
    }

    /**
     * The length prefix, the characters and the padding from writeString all count toward the
     * field's size.
     */
    private void stringField(int id, String value) {
        field(id, () -> p.writeString(value));
    }

    /** Writes a parcel, reads it back through the kind's creator and checks it was read whole. */
    @SuppressWarnings("unchecked")
    private <T> T read(int kind, Runnable write) {
        // A fresh parcel for each read, so nothing left over from an earlier case gets parsed.
        p = Parcel.obtain();
        write.run();
        // Rewind so that the creator starts at the first header or value.
        p.setDataPosition(0);
        Object result = new ParcelCreatorFactory(kind).createFromParcel(p);
        // The data size equals the position only when the creator read exactly what was written,
        // neither stopping short nor jumping past the end.
        assertEquals("kind " + kind + " reads all that was written", p.dataSize(), p.dataPosition());
        // The cast is erased, so a kind that yields another type fails with ClassCastException
        // where the caller assigns the result.
        return (T) result;
    }

    private static Bundle bundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * Parcels a platform MediaDescription, the form that kinds 8, 9 and 12 read for their
     * description.
     */
    private void writeDescription(String id, Bundle extras, Uri mediaUri) {
        new MediaDescription.Builder().setMediaId(id).setExtras(extras).setMediaUri(mediaUri).build()
                .writeToParcel(p, 0);
    }

    @Test
    public void rebuildsTheTypeOfEachKind() {
        // One binder instance is reused so that assertSame can show that the readers hand back
        // that same object within this process.
        IBinder binder = new Binder();

        // Kind 0 reads the string through CodeParcel's constructor, then reads the int that
        // follows into code.
        CodeParcel cp = read(0, () -> { p.writeString("own"); p.writeInt(7); });
        assertEquals("own", cp.text);
        assertEquals(7, cp.code);

        // Tagged fields 1, 2 and 3 go to id, code and intent.
        ResultInfo ri = read(1, () -> object(() -> {
            intField(1, 4);
            intField(2, 5);
            field(3, () -> new Intent("result").writeToParcel(p, 0));
        }));
        assertEquals(List.of(4, 5, "result"), List.of(ri.id, ri.code, ri.intent.getAction()));

        // Field 1 holds a list written with writeList and field 2 a string; the ids, not the
        // positions, pick the targets.
        StringListHolder sl = read(2, () -> object(() -> {
            field(1, () -> p.writeList(List.of("x", "y")));
            stringField(2, "s");
        }));
        assertEquals("s", sl.str);
        assertEquals(List.of("x", "y"), sl.list);

        // Field 2's string becomes a ValueInfo and field 3's bytes a Payload, through their own
        // creators.
        ParamInfo pi = read(3, () -> object(() -> {
            intField(1, 9);
            stringField(2, "ref");
            field(3, () -> p.writeByteArray(new byte[] {1, 2}));
        }));
        assertEquals(9, pi.id);
        assertEquals("ref", pi.ref.value);
        assertArrayEquals(new byte[] {1, 2}, pi.payload.bytes);

        PendingIntent pending = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                new Intent("pending"), PendingIntent.FLAG_IMMUTABLE);
        // Kind 4 has no tags: the PendingIntent comes first, then an int, and 2 still reads as
        // true, so the flag is not compared with 1 alone.
        PendingIntentInfo pii = read(4, () -> { p.writeParcelable(pending, 0); p.writeInt(2); });
        assertEquals(pending, pii.pendingIntent);
        assertTrue(pii.flag);

        BinderFlag bf = read(5, () -> object(() -> { intField(1, 1); field(2, () -> p.writeStrongBinder(binder)); }));
        assertTrue(bf.flag);
        assertSame(binder, bf.binder);

        // Only field 3 is written, so this checks that absent fields keep false and null.
        BinderPair bp = read(6, () -> object(() -> field(3, () -> p.writeStrongBinder(binder))));
        assertFalse(bp.flag);
        assertNull(bp.first);
        assertSame(binder, bp.second);

        // Fields 2 to 10 are written once each, in id order, with field 6 as the only float.
        Settings st = read(7, () -> object(() -> {
            intField(2, 1);
            intField(3, 0);
            stringField(4, "en");
            intField(5, 1);
            field(6, () -> p.writeFloat(1.5f));
            intField(7, 14);
            intField(8, 0);
            intField(9, 1);
            intField(10, 0);
        }));
        assertEquals(List.of(true, false, "en", true, 1.5f, 14, false, true, false), List.of(st.flag2, st.flag3,
                st.lang, st.useMetric, st.rowHeight, st.textSize, st.flag8, st.flag9, st.condensed));

        MediaBrowserCompat.MediaItem item = read(8, () -> writeDescription("item", null, null));
        assertEquals("item", item.description.mediaId);

        // One ordinary key plus the two helper keys: MEDIA_URI supplies mediaUri because the
        // description has no URI of its own, and NULL_BUNDLE_FLAG must not reach the extras.
        Bundle extras = bundle("other", "kept");
        extras.putParcelable(MEDIA_URI, Uri.parse("content://media/1"));
        extras.putLong(NULL_BUNDLE_FLAG, 1);
        MediaDescriptionCompat dc = read(9, () -> writeDescription("desc", extras, null));
        assertEquals("desc", dc.mediaId);
        assertEquals(Uri.parse("content://media/1"), dc.mediaUri);
        // Only "other" remains, so both helper keys were taken out of the extras.
        assertEquals(List.of("other"), List.copyOf(dc.extras.keySet()));
        assertEquals("desc", dc.w.getMediaId());

        // Kind 10 is a bare bundle with no tagged header.
        MediaMetadataCompat mm = read(10, () -> p.writeBundle(bundle("title", "song")));
        assertEquals("song", mm.bundle.getString("title"));

        // Kind 11 reads an int style, then a float value.
        RatingCompat rc = read(11, () -> { p.writeInt(5); p.writeFloat(3.5f); });
        assertEquals(List.of(5, 3.5f), List.of(rc.style, rc.value));

        // Kind 12 reads the description, then a long queue id.
        MediaSessionCompat.QueueItem qi = read(12, () -> { writeDescription("queued", null, null); p.writeLong(42); });
        assertEquals("queued", qi.description.mediaId);
        assertEquals(42, qi.queueId);

        // A ResultReceiver with a null handler, parcelled the platform's way for kind 13.
        ResultReceiver receiver = new ResultReceiver(null);
        MediaSessionCompat.ResultReceiverWrapper rw = read(13, () -> receiver.writeToParcel(p, 0));
        assertTrue(rw.o instanceof ResultReceiver);

        // Kind 14 reads a Parcelable written together with its class, here an Intent.
        MediaSessionCompat.Token tk = read(14, () -> p.writeParcelable(new Intent("token"), 0));
        assertEquals("token", ((Intent) tk.token).getAction());

        // Kind 15 reads five ints in plain sequence.
        ParcelableVolumeInfo vi = read(15, () -> { for (int i = 1; i <= 5; i++) p.writeInt(i); });
        assertEquals(List.of(1, 2, 3, 4, 5), List.of(vi.o, vi.q, vi.r, vi.s, vi.p));

        // Kind 16 reads a single int as the state.
        PlaybackStateCompat ps = read(16, () -> p.writeInt(3));
        assertEquals(3, ps.state);

        assertEquals("b", ((b_2) read(17, () -> p.writeString("b"))).name);
        assertEquals("c", ((c_2) read(18, () -> p.writeString("c"))).name);

        z zz = read(19, () -> { p.writeString("z"); p.writeInt(8); });
        assertEquals(List.of("z", 8), List.of(zz.o, zz.p));

        // Every value must line up with the reader one to one, because read asserts that the
        // parcel is consumed to its end.
        D_2 mc = read(20, () -> {
            p.writeStringList(List.of("o"));
            p.writeStringList(List.of("p"));
            p.writeInt(1); p.writeInt(1); p.writeString("q");
            p.writeInt(6);
            p.writeString("s");
            p.writeStringList(List.of("t"));
            p.writeInt(1); p.writeInt(1); p.writeString("u");
            p.writeInt(1); p.writeInt(1); p.writeString("v"); p.writeInt(2);
        });
        assertEquals(List.of(List.of("o"), List.of("p"), "q", 6, "s", List.of("t"), "u", "v"), List.of(mc.o, mc.p,
                mc.q[0].name, mc.r, mc.s, mc.t, mc.u.get(0).name, mc.v.get(0).o));

        assertEquals("h", ((H_2) read(21, () -> p.writeString("h"))).name);

        // Field 2 is left out, so url stays null between the two strings that were read.
        TokenInfo ti = read(22, () -> object(() -> { stringField(1, "t"); stringField(3, "n"); }));
        assertEquals(List.of("t", "n"), List.of(ti.token, ti.name));
        assertNull(ti.url);

        // A plain Binder has no local Listener attached, so kind 23 wraps it in a ListenerProxy
        // that holds that binder.
        ListenerHolder lh = read(23, () -> p.writeStrongBinder(binder));
        assertSame(binder, ((ListenerProxy) lh.listener).remote);

        // Strings go under ids 2 to 8, then the Intent, the binder and the flag under 9 to 11.
        ConnectionInfo ci = read(24, () -> object(() -> {
            for (int i = 2; i <= 8; i++) {
                stringField(i, "s" + i);
            }
            field(9, () -> new Intent("connect").writeToParcel(p, 0));
            field(10, () -> p.writeStrongBinder(binder));
            intField(11, 1);
        }));
        assertEquals(List.of("s2", "s3", "s4", "s5", "s6", "s7", "s8"),
                List.of(ci.str2, ci.str3, ci.str4, ci.str5, ci.str6, ci.str7, ci.str8));
        assertEquals("connect", ci.intent.getAction());
        assertSame(binder, ci.binder);
        assertTrue(ci.flag);

        // Kind 25 nests objects: field 2 holds an object read as ConnectionInfo and field 17 one
        // read as Settings, each with its own header and size inside the outer field.
        AdOverlayInfoParcel ad = read(25, () -> object(() -> {
            field(2, () -> object(() -> stringField(2, "nested")));
            field(3, () -> p.writeStrongBinder(binder));
            stringField(7, "url");
            intField(8, 1);
            stringField(9, "url2");
            intField(11, 11);
            intField(12, 12);
            field(14, () -> p.writeBundle(bundle("extra", "x")));
            stringField(15, "skipped");
            field(17, () -> object(() -> stringField(4, "fr")));
            field(28, () -> p.writeStrongBinder(binder));
            intField(29, 1);
        }));
        assertEquals(List.of("nested", "url", true, "url2", 11, 12, "x", "fr", true), List.of(ad.cInfo.str2, ad.url,
                ad.flag8, ad.url2, ad.actType, ad.value12, ad.extra.bundle.getString("extra"), ad.settings.lang,
                ad.flag29));
        assertSame(binder, ad.adListenerBinder);
        assertSame(binder, ad.ad4Binder);

        // Kind 26 takes a bundle from field 2, and getFrom returns its "from" entry.
        RemoteMessage message = read(26, () -> object(() -> field(2, () -> p.writeBundle(bundle("from", "fcm")))));
        assertEquals("fcm", message.getFrom());

        // Written with field 2 before field 1: the ids, not the order, say which is which.
        CodeMessage cm = read(27, () -> object(() -> { intField(2, 404); stringField(1, "missing"); }));
        assertEquals(List.of(404, "missing"), List.of(cm.code, cm.msg));

        // Kind 28 reads the code, then a marker of 1 saying that an Intent follows, then the
        // Intent.
        ActivityResult ar = read(28, () -> { p.writeInt(5); p.writeInt(1); new Intent("done").writeToParcel(p, 0); });
        assertEquals(5, ar.code);
        assertEquals("done", ar.intent.getAction());

        IntentSender sender = new IntentSender(binder);
        // Kind -1 yields a SenderInfo, read as two Parcelables followed by two ints.
        SenderInfo si = read(-1, () -> {
            p.writeParcelable(sender, 0);
            p.writeParcelable(new Intent("fill"), 0);
            p.writeInt(3);
            p.writeInt(4);
        });
        assertEquals(sender, si.sender);
        assertEquals(List.of("fill", 3, 4), List.of(si.fillInIntent.getAction(), si.flagsMask, si.flagsValues));
    }

    @Test
    public void newArrayGivesTheTypeOfEachKind() {
        // Indexed by kind: entry k is the class that kind k must produce, from CodeParcel at 0 to
        // SenderInfo at 29.
        Class<?>[] types = {CodeParcel.class, ResultInfo.class, StringListHolder.class, ParamInfo.class,
                PendingIntentInfo.class, BinderFlag.class, BinderPair.class, Settings.class,
                MediaBrowserCompat.MediaItem.class, MediaDescriptionCompat.class, MediaMetadataCompat.class,
                RatingCompat.class, MediaSessionCompat.QueueItem.class, MediaSessionCompat.ResultReceiverWrapper.class,
                MediaSessionCompat.Token.class, ParcelableVolumeInfo.class, PlaybackStateCompat.class, b_2.class,
                c_2.class, z.class, D_2.class, H_2.class, TokenInfo.class, ListenerHolder.class, ConnectionInfo.class,
                AdOverlayInfoParcel.class, RemoteMessage.class, CodeMessage.class, ActivityResult.class, SenderInfo.class};
        for (int kind = 0; kind < types.length; kind++) {
            Object[] array = new ParcelCreatorFactory(kind).newArray(2);
            // The component type is compared, so a creator that returned a plain Object[] would
            // fail here.
            assertEquals("kind " + kind, types[kind], array.getClass().getComponentType());
            assertEquals(2, array.length);
        }
        // Kind -1 also gives SenderInfo arrays, and a length of 0 is accepted.
        assertEquals(SenderInfo.class, new ParcelCreatorFactory(-1).newArray(0).getClass().getComponentType());
    }

    @Test
    public void taggedFieldsKeepDefaultsSkipUnknownIdsAndTakeLongSizes() {
        // Field 9 has no target in kind 1 and is skipped by its size; field 1 is never written, so
        // id stays 0 and intent stays null.
        ResultInfo ri = read(1, () -> object(() -> { stringField(9, "unknown"); intField(2, 5); }));
        assertEquals(List.of(0, 5), List.of(ri.id, ri.code));
        assertNull(ri.intent);

        // Field 1 has no case in kind 7; field 4 carries 4 bytes more than its string.
        Settings st = read(7, () -> object(() -> {
            intField(1, 1);
            // The reader stops after the string and then jumps to the end of the field; without
            // that jump the trailing int would be left unread and the end check in read would
            // fail.
            field(4, () -> { p.writeString("de"); p.writeInt(-1); });
            intField(7, 12);
        }));
        // Nothing was written under id 2, so flag2 keeps its default.
        assertFalse(st.flag2);
        assertEquals("de", st.lang);
        assertEquals(12, st.textSize);

        // Header 0xFFFF0002 has 0xFFFF in its high bits, so the size, 4, follows as its own int,
        // and then comes the value 9 for field 2.
        CodeMessage cm = read(27, () -> object(() -> { p.writeInt(0xFFFF0002); p.writeInt(4); p.writeInt(9); }));
        assertEquals(9, cm.code);
    }

    @Test
    public void taggedFieldsRefuseWrongSizesAndOverruns() {
        // An 8-byte value, placed where a 4-byte field is expected.
        Runnable longValue = () -> p.writeLong(1);
        // Kind 1's field 1, kind 5's field 1 and kind 7's float field 6 each refuse a size of 8.
        assertThrows(BadParcelableException.class, () -> read(1, () -> object(() -> field(1, longValue))));
        assertThrows(BadParcelableException.class, () -> read(5, () -> object(() -> field(1, longValue))));
        assertThrows(BadParcelableException.class, () -> read(7, () -> object(() -> field(6, longValue))));
        // The header says 4 bytes, but its one field takes 8.
        assertThrows(BadParcelableException.class, () -> read(27, () -> {
            // The object header sets the end at 4 + 4 = 8, but field 2's header and value run to
            // position 12, and the test expects that overrun to be refused.
            p.writeInt(4 << 16 | 0x4F45);
            p.writeInt(4 << 16 | 2);
            p.writeInt(9);
        }));
    }

    @Test
    public void mediaDescriptionDropsHelperExtrasAndFallsBackToItsOwnUri() {
        // A bundle holding only the two helper keys; once they are removed nothing is left, and
        // kind 9 then gives null extras.
        Bundle helpersOnly = new Bundle();
        helpersOnly.putParcelable(MEDIA_URI, Uri.parse("content://media/2"));
        helpersOnly.putLong(NULL_BUNDLE_FLAG, 1);
        MediaDescriptionCompat dc = read(9, () -> writeDescription("a", helpersOnly, null));
        assertNull(dc.extras);
        // The description has no URI of its own, so mediaUri comes from the MEDIA_URI extra.
        assertEquals(Uri.parse("content://media/2"), dc.mediaUri);

        // Its own URI comes through, and extras without helper keys are kept.
        dc = read(9, () -> writeDescription("b", bundle("k", "v"), Uri.parse("content://own")));
        assertEquals(Uri.parse("content://own"), dc.mediaUri);
        assertEquals("v", dc.extras.getString("k"));
    }

    @Test
    public void listenerComesFromTheLocalInterfaceOrIsNull() {
        Binder binder = new Binder();
        // IInterface has the single abstract method asBinder, so a lambda that returns the binder
        // implements Listener.
        Listener local = () -> binder;
        // With the Listener attached under its descriptor, kind 23 returns that same object rather
        // than a proxy.
        binder.attachInterface(local, Listener.DESCRIPTOR);
        ListenerHolder lh = read(23, () -> p.writeStrongBinder(binder));
        assertSame(local, lh.listener);

        // A null binder gives a null listener, not a proxy around null.
        lh = read(23, () -> p.writeStrongBinder(null));
        assertNull(lh.listener);
    }

    @Test
    public void plainSequencesFollowTheirMarkersAndRefuseNulls() {
        // A marker of 0 means that no Intent follows, so intent is null and nothing more is read.
        ActivityResult ar = read(28, () -> { p.writeInt(5); p.writeInt(0); });
        assertEquals(5, ar.code);
        assertNull(ar.intent);

        // Kind -2, fed two null Parcelables, ends in NullPointerException.
        assertThrows(NullPointerException.class,
                () -> read(-2, () -> { p.writeParcelable(null, 0); p.writeParcelable(null, 0); }));
        // A null parcel is refused straight away, with the parameter name inParcel in the message.
        NullPointerException e = assertThrows(NullPointerException.class, () -> new ParcelCreatorFactory(-1).createFromParcel(null));
        assertTrue(e.getMessage().contains("inParcel"));
    }
}
