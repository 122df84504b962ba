/*
 * Rebuilds objects of about thirty types from an Android Parcel, with each creator instance bound
 * to one type by the integer given to its constructor. createFromParcel switches on that integer
 * and reads the parcel in the exact order the matching writer used. newArray switches the same way
 * to allocate a typed array, so the two switches must stay aligned case for case. Most cases read
 * a header that gives an end position, loop over tagged fields up to it, keep defaults for absent
 * fields, skip unknown tags, check the end and then construct. The other cases read fixed
 * sequences of values or let the type's own Parcel constructor do the reading.
 */
package app.parcel;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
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
import androidx.fragment.app.z;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;

import activity.ActivityResult;
import activity.SenderInfo;

import checks.Checks;

import config.Settings;

import connection.ConnectionInfo;

import extradata.ExtraData;

import ipc.Listener;
import ipc.ListenerProxy;

import reader.ParcelReader;

import payloads.Payload;

/**
 * Each instance serves a single target type, fixed at construction by kind and never changed
 * afterwards.
 */
public final class ParcelCreatorFactory implements Parcelable.Creator {
    /**
     * Selects the case in both switches: 0 to 28 map to specific types, and every other value,
     * including negatives, falls through to the default SenderInfo case.
     */
    public final int kind;

    public ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        switch (kind) {
            case 0: { // CodeParcel
                // The CodeParcel constructor consumes its own part of the parcel first, and only
                // then is the trailing int read, so the writer must put the code after everything
                // that constructor reads.
                CodeParcel cp = new CodeParcel(in);
                cp.code = in.readInt();
                return cp;
            }
            case 1: { // ResultInfo
                // readHeader returns the parcel position where this object's data ends, and that
                // value bounds the field loop below.
                int end = ParcelReader.readHeader(in);
                int id = 0;
                int code = 0;
                Intent intent = null;
                while (in.dataPosition() < end) {
                    // Each field starts with an int header whose low 16 bits, kept by the char
                    // cast, are the field id; the whole header is handed to the ParcelReader call,
                    // which reads or skips that field's value.
                    int field = in.readInt();
                    switch ((char) field) {
                        case 1:
                            // Fields absent from the parcel leave id, code and intent at 0, 0 and
                            // null. If the same id appears twice, the later value overwrites the
                            // earlier one.
                            id = ParcelReader.readInt(in, field);
                            break;
                        case 2:
                            code = ParcelReader.readInt(in, field);
                            break;
                        case 3:
                            intent = ParcelReader.readParcelable(in, field, Intent.CREATOR);
                            break;
                        default:
                            // Unknown ids are skipped rather than rejected, so a writer that adds
                            // fields under new ids can still be read here.
                            ParcelReader.skipUnknownField(in, field);
                            break;
                    }
                }
                // The end position taken from the header is checked again after the loop, before
                // any object is constructed.
                ParcelReader.checkEnd(in, end);
                return new results.ResultInfo(id, code, intent);
            }
            case 2: { // StringListHolder
                int end = ParcelReader.readHeader(in);
                String str = null;
                ArrayList list = null;
                while (in.dataPosition() < end) {
                    int field = in.readInt();
                    switch ((char) field) {
                        case 1:
                            // Field 1 carries the list and field 2 the string, while the
                            // constructor takes the string first. The tag numbers, not the
                            // argument order, define the layout.
                            list = ParcelReader.readList(in, field);
                            break;
                        case 2:
                            str = ParcelReader.readString(in, field);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, field);
                            break;
                    }
                }
                ParcelReader.checkEnd(in, end);
                return new results.StringListHolder(str, list);
            }
            case 3: { // ParamInfo
                int end = ParcelReader.readHeader(in);
                int id = 0;
                values.ValueInfo ref = null;
                Payload payload = null;
                while (in.dataPosition() < end) {
                    int field = in.readInt();
                    switch ((char) field) {
                        case 1:
                            id = ParcelReader.readInt(in, field);
                            break;
                        case 2:
                            // Nested parcelables are read through the nested type's own CREATOR,
                            // so their internal layout is defined by that type.
                            ref = ParcelReader.readParcelable(in, field, values.ValueInfo.CREATOR);
                            break;
                        case 3:
                            payload = ParcelReader.readParcelable(in, field, Payload.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, field);
                            break;
                    }
                }
                ParcelReader.checkEnd(in, end);
                return new results.ParamInfo(id, ref, payload);
            }
            case 4: { // PendingIntentInfo
                // The PendingIntent is read with this class loader, and then one int follows in
                // which any nonzero value means true; these two reads must stay in this order.
                PendingIntent pendingIntent = in.readParcelable(intents.PendingIntentInfo.class.getClassLoader());
                return new intents.PendingIntentInfo(pendingIntent, in.readInt() != 0);
            }
            case 5: { // BinderFlag
                int end = ParcelReader.readHeader(in);
                boolean flag = false;
                IBinder binder = null;
                while (in.dataPosition() < end) {
                    int field = in.readInt();
                    switch ((char) field) {
                        case 1:
                            flag = ParcelReader.readBoolean(in, field);
                            break;
                        case 2:
                            binder = ParcelReader.readBinder(in, field);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, field);
                            break;
                    }
                }
                ParcelReader.checkEnd(in, end);
                return new binders.BinderFlag(flag, binder);
            }
            case 6: { // BinderPair
                int end = ParcelReader.readHeader(in);
                boolean flag = false;
                IBinder first = null;
                IBinder second = null;
                while (in.dataPosition() < end) {
                    int field = in.readInt();
                    switch ((char) field) {
                        case 1:
                            flag = ParcelReader.readBoolean(in, field);
                            break;
                        case 2:
                            // Fields 2 and 3 fill first and second respectively, so a parcel
                            // carrying only field 3 leaves first null.
                            first = ParcelReader.readBinder(in, field);
                            break;
                        case 3:
                            second = ParcelReader.readBinder(in, field);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, field);
                            break;
                    }
                }
                ParcelReader.checkEnd(in, end);
                return new binders.BinderPair(flag, first, second);
            }
            case 7: { // Settings
                int end = ParcelReader.readHeader(in);
                boolean flag2 = false;
                boolean flag3 = false;
                String lang = null;
                boolean useMetric = false;
                float rowHeight = 0.0f;
                int textSize = 0;
                boolean flag8 = false;
                boolean flag9 = false;
                boolean condensed = false;
                while (in.dataPosition() < end) {
                    int field = in.readInt();
                    switch ((char) field) {
                        // There is no case for field 1, so a field with that id is skipped like
                        // any unknown one.
                        case 2: flag2 = ParcelReader.readBoolean(in, field); break;
                        case 3: flag3 = ParcelReader.readBoolean(in, field); break;
                        case 4: lang = ParcelReader.readString(in, field); break;
                        case 5: useMetric = ParcelReader.readBoolean(in, field); break;
                        case 6:
                            // The float is read without a typed helper: the header is first
                            // checked against a 4-byte size, and only then is the raw float read.
                            ParcelReader.checkSize(in, field, Float.BYTES);
                            rowHeight = in.readFloat();
                            break;
                        case 7: textSize = ParcelReader.readInt(in, field); break;
                        case 8: flag8 = ParcelReader.readBoolean(in, field); break;
                        case 9: flag9 = ParcelReader.readBoolean(in, field); break;
                        case 10: condensed = ParcelReader.readBoolean(in, field); break;
                        default: ParcelReader.skipUnknownField(in, field); break;
                    }
                }
                ParcelReader.checkEnd(in, end);
                // Constructor arguments follow field ids 2 to 10 in ascending order.
                return new config.Settings(flag2, flag3, lang, useMetric, rowHeight, textSize, flag8, flag9, condensed);
            }
            case 8:
                // These types have their own Parcel constructors, so the parcel is handed to them
                // directly and they do the reading.
                return new MediaBrowserCompat.MediaItem(in);
            case 9: {
                // The platform MediaDescription is parsed first and then converted; a null result
                // makes this case return null.
                MediaDescription d = MediaDescription.CREATOR.createFromParcel(in);
                MediaDescriptionCompat desc = null;
                if (d != null) {
                    String id = d.getMediaId();
                    CharSequence title = d.getTitle();
                    CharSequence subtitle = d.getSubtitle();
                    CharSequence descText = d.getDescription();
                    Bitmap icon = d.getIconBitmap();
                    Uri iconUri = d.getIconUri();
                    Bundle extras = d.getExtras();
                    Uri mediaUri = null;
                    if (extras != null) {
                        // The extras class loader is set before getParcelable, so the stored Uri
                        // can be unparceled from the bundle.
                        extras.setClassLoader(android.support.v4.media.session.a_2.class.getClassLoader());
                        mediaUri = extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    }
                    if (mediaUri != null) {
                        // A bundle holding only the null-bundle flag and the media URI had no real
                        // extras, so it becomes null. Otherwise both helper keys are removed; for
                        // example, extras with MEDIA_URI, NULL_BUNDLE_FLAG and one other key keep
                        // just that other key.
                        if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                            extras = null;
                        } else {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        }
                    }
                    // The media URI comes from the extras when present, otherwise from the
                    // platform description on API 23 and above, and otherwise it is null.
                    desc = new MediaDescriptionCompat(id, title, subtitle, descText, icon, iconUri, extras,
                            mediaUri != null ? mediaUri : Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? d.getMediaUri() : null);
                    desc.w = d;
                }
                return desc;
            }
            case 10:
                return new MediaMetadataCompat(in);
            case 11:
                // The rating style int is read before the float value, matching the writer's
                // order.
                return new RatingCompat(in.readInt(), in.readFloat());
            case 12:
                return new MediaSessionCompat.QueueItem(in);
            case 13:
                MediaSessionCompat.ResultReceiverWrapper rw = new MediaSessionCompat.ResultReceiverWrapper();
                // Only the ResultReceiver is read from the parcel for this wrapper.
                rw.o = ResultReceiver.CREATOR.createFromParcel(in);
                return rw;
            case 14:
                // A null class loader makes readParcelable fall back to the default loader.
                return new MediaSessionCompat.Token(in.readParcelable(null));
            case 15:
                ParcelableVolumeInfo vi = new ParcelableVolumeInfo();
                // Five ints fill o, q, r, s and p in that order, which is not alphabetical, so the
                // writer must emit them in the same sequence.
                vi.o = in.readInt();
                vi.q = in.readInt();
                vi.r = in.readInt();
                vi.s = in.readInt();
                vi.p = in.readInt();
                return vi;
            case 16:
                return new PlaybackStateCompat(in);
            case 17:
                return new androidx.fragment.app.b_2(in);
            case 18:
                return new androidx.fragment.app.c_2(in);
            case 19: {
                z rs = new z();
                // A string and then an int, in that order, with no header or tags.
                rs.o = in.readString();
                rs.p = in.readInt();
                return rs;
            }
            case 20: {
                D_2 mc = new D_2();
                // s, t and u get defaults first, and then reads in a fixed order overwrite every
                // field: two string lists, a typed array, an int, a string, a string list and two
                // typed lists.
                mc.s = null;
                mc.t = new ArrayList();
                mc.u = new ArrayList();
                mc.o = in.createStringArrayList();
                mc.p = in.createStringArrayList();
                mc.q = in.createTypedArray(androidx.fragment.app.b_2.CREATOR);
                mc.r = in.readInt();
                mc.s = in.readString();
                mc.t = in.createStringArrayList();
                mc.u = in.createTypedArrayList(androidx.fragment.app.c_2.CREATOR);
                mc.v = in.createTypedArrayList(z.CREATOR);
                return mc;
            }
            case 21:
                return new H_2(in);
            case 22: { // TokenInfo
                // Fields 1 to 3 are all strings and map in order to the constructor arguments, and
                // any of them may stay null when absent.
                int end = ParcelReader.readHeader(in);
                String token = null;
                String url = null;
                String name = null;
                while (in.dataPosition() < end) {
                    int field = in.readInt();
                    switch ((char) field) {
                        case 1: token = ParcelReader.readString(in, field); break;
                        case 2: url = ParcelReader.readString(in, field); break;
                        case 3: name = ParcelReader.readString(in, field); break;
                        default: ParcelReader.skipUnknownField(in, field); break;
                    }
                }
                ParcelReader.checkEnd(in, end);
                return new tokens.TokenInfo(token, url, name);
            }
            case 23: {
                ipc.ListenerHolder lh = new ipc.ListenerHolder();
                // A null binder leaves the listener null in the returned holder.
                IBinder binder = in.readStrongBinder();
                Listener listener = null;
                if (binder != null) {
                    // queryLocalInterface returns the in-process implementation when there is one.
                    // Otherwise, including when it yields some other type, the binder is kept as
                    // the remote of a new ListenerProxy.
                    IInterface iface = binder.queryLocalInterface(Listener.DESCRIPTOR);
                    if (!(iface instanceof Listener)) {
                        ListenerProxy proxy = new ListenerProxy();
                        proxy.remote = binder;
                        listener = proxy;
                    } else {
                        listener = (Listener) iface;
                    }
                }
                lh.listener = listener;
                return lh;
            }
            case 24: { // ConnectionInfo
                int end = ParcelReader.readHeader(in);
                String str2 = null;
                String str3 = null;
                String str4 = null;
                String str5 = null;
                String str6 = null;
                String str7 = null;
                String str8 = null;
                Intent intent = null;
                IBinder binder = null;
                boolean flag = false;
                while (in.dataPosition() < end) {
                    int field = in.readInt();
                    switch ((char) field) {
                        // Field 1 has no case and is skipped; fields 2 to 11 map in ascending
                        // order to the constructor arguments.
                        case 2: str2 = ParcelReader.readString(in, field); break;
                        case 3: str3 = ParcelReader.readString(in, field); break;
                        case 4: str4 = ParcelReader.readString(in, field); break;
                        case 5: str5 = ParcelReader.readString(in, field); break;
                        case 6: str6 = ParcelReader.readString(in, field); break;
                        case 7: str7 = ParcelReader.readString(in, field); break;
                        case 8: str8 = ParcelReader.readString(in, field); break;
                        case 9: intent = ParcelReader.readParcelable(in, field, Intent.CREATOR); break;
                        case 10: binder = ParcelReader.readBinder(in, field); break;
                        case 11: flag = ParcelReader.readBoolean(in, field); break;
                        default: ParcelReader.skipUnknownField(in, field); break;
                    }
                }
                ParcelReader.checkEnd(in, end);
                return new connection.ConnectionInfo(str2, str3, str4, str5, str6, str7, str8, intent, binder, flag);
            }
            case 25: { // AdOverlayInfoParcel
                int end = ParcelReader.readHeader(in);
                ConnectionInfo cInfo = null;
                IBinder adListenerBinder = null;
                IBinder adListener2Binder = null;
                IBinder adListener3Binder = null;
                IBinder adListener4Binder = null;
                String url = null;
                String url2 = null;
                IBinder impressionBinder = null;
                String msg = null;
                ExtraData extra = null;
                String type = null;
                Settings settings = null;
                IBinder pingBinder = null;
                String cookie = null;
                String data = null;
                String label = null;
                boolean flag8 = false;
                IBinder ad2Binder = null;
                IBinder ad3Binder = null;
                IBinder ad4Binder = null;
                boolean flag29 = false;
                int actType = 0;
                int value12 = 0;
                while (in.dataPosition() < end) {
                    int field = in.readInt();
                    // Ids 15 and 20 to 23 have no case and are skipped. The constructor arguments
                    // follow ascending tag order, so field 8 is passed right after field 7 even
                    // though it is declared further down.
                    switch ((char) field) {
                        case 2: cInfo = ParcelReader.readParcelable(in, field, ConnectionInfo.CREATOR); break;
                        case 3: adListenerBinder = ParcelReader.readBinder(in, field); break;
                        case 4: adListener2Binder = ParcelReader.readBinder(in, field); break;
                        case 5: adListener3Binder = ParcelReader.readBinder(in, field); break;
                        case 6: adListener4Binder = ParcelReader.readBinder(in, field); break;
                        case 7: url = ParcelReader.readString(in, field); break;
                        case 8: flag8 = ParcelReader.readBoolean(in, field); break;
                        case 9: url2 = ParcelReader.readString(in, field); break;
                        case 10: impressionBinder = ParcelReader.readBinder(in, field); break;
                        case 11: actType = ParcelReader.readInt(in, field); break;
                        case 12: value12 = ParcelReader.readInt(in, field); break;
                        case 13: msg = ParcelReader.readString(in, field); break;
                        case 14: extra = ParcelReader.readParcelable(in, field, ExtraData.CREATOR); break;
                        case 16: type = ParcelReader.readString(in, field); break;
                        case 17: settings = ParcelReader.readParcelable(in, field, Settings.CREATOR); break;
                        case 18: pingBinder = ParcelReader.readBinder(in, field); break;
                        case 19: cookie = ParcelReader.readString(in, field); break;
                        case 24: data = ParcelReader.readString(in, field); break;
                        case 25: label = ParcelReader.readString(in, field); break;
                        case 26: ad2Binder = ParcelReader.readBinder(in, field); break;
                        case 27: ad3Binder = ParcelReader.readBinder(in, field); break;
                        case 28: ad4Binder = ParcelReader.readBinder(in, field); break;
                        case 29: flag29 = ParcelReader.readBoolean(in, field); break;
                        default: ParcelReader.skipUnknownField(in, field); break;
                    }
                }
                ParcelReader.checkEnd(in, end);
                return new AdOverlayInfoParcel(cInfo, adListenerBinder, adListener2Binder, adListener3Binder,
                        adListener4Binder, url, flag8, url2, impressionBinder, actType, value12, msg,
                        extra, type, settings, pingBinder, cookie, data, label, ad2Binder, ad3Binder,
                        ad4Binder, flag29);
            }
            case 26: { // RemoteMessage
                int end = ParcelReader.readHeader(in);
                Bundle bundle = null;
                while (in.dataPosition() < end) {
                    int field = in.readInt();
                    switch ((char) field) {
                        // Only field 2 is read, and the bundle stays null when the parcel lacks
                        // it.
                        case 2: bundle = ParcelReader.readBundle(in, field); break;
                        default: ParcelReader.skipUnknownField(in, field); break;
                    }
                }
                ParcelReader.checkEnd(in, end);
                return new RemoteMessage(bundle);
            }
            case 27: { // CodeMessage
                int end = ParcelReader.readHeader(in);
                int code = 0;
                String msg = null;
                while (in.dataPosition() < end) {
                    int field = in.readInt();
                    switch ((char) field) {
                        // Tag 1 is the message and tag 2 the code, but the constructor takes the
                        // code first.
                        case 1: msg = ParcelReader.readString(in, field); break;
                        case 2: code = ParcelReader.readInt(in, field); break;
                        default: ParcelReader.skipUnknownField(in, field); break;
                    }
                }
                ParcelReader.checkEnd(in, end);
                return new messages.CodeMessage(code, msg);
            }
            case 28: { // ActivityResult
                // This case reads a plain sequence with no header: the result code, then an int
                // presence marker, then the Intent only when that marker is nonzero. For example,
                // 5 followed by 0 gives code 5 with a null intent and consumes two ints.
                Checks.checkParameterIsNotNull("parcel", in);
                int code = in.readInt();
                Intent intent = null;
                if (in.readInt() != 0) {
                    intent = Intent.CREATOR.createFromParcel(in);
                }
                return new ActivityResult(code, intent);
            }
            default: { // SenderInfo
                Checks.checkParameterIsNotNull("inParcel", in);
                // The IntentSender is read first and passed to Checks.checkNotNull, while the
                // Intent read after it goes on unchecked.
                IntentSender sender = in.readParcelable(IntentSender.class.getClassLoader());
                Checks.checkNotNull(sender);
                // Java evaluates arguments left to right, so the Intent is read before the two
                // ints, matching the writer's order.
                return new SenderInfo(sender,
                        in.readParcelable(Intent.class.getClassLoader()),
                        in.readInt(), in.readInt());
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0: return new CodeParcel[size];
            case 1: return new results.ResultInfo[size];
            case 2: return new results.StringListHolder[size];
            case 3: return new results.ParamInfo[size];
            case 4: return new intents.PendingIntentInfo[size];
            case 5: return new binders.BinderFlag[size];
            case 6: return new binders.BinderPair[size];
            case 7: return new config.Settings[size];
            case 8: return new MediaBrowserCompat.MediaItem[size];
            case 9: return new MediaDescriptionCompat[size];
            case 10: return new MediaMetadataCompat[size];
            case 11: return new RatingCompat[size];
            case 12: return new MediaSessionCompat.QueueItem[size];
            case 13: return new MediaSessionCompat.ResultReceiverWrapper[size];
            case 14: return new MediaSessionCompat.Token[size];
            case 15: return new ParcelableVolumeInfo[size];
            case 16: return new PlaybackStateCompat[size];
            case 17: return new androidx.fragment.app.b_2[size];
            case 18: return new androidx.fragment.app.c_2[size];
            case 19: return new z[size];
            case 20: return new D_2[size];
            case 21: return new H_2[size];
            case 22: return new tokens.TokenInfo[size];
            case 23: return new ipc.ListenerHolder[size];
            case 24: return new connection.ConnectionInfo[size];
            case 25: return new AdOverlayInfoParcel[size];
            case 26: return new RemoteMessage[size];
            case 27: return new messages.CodeMessage[size];
            case 28: return new ActivityResult[size];
            default: return new SenderInfo[size];
        }
    }
}
