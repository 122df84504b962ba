/*
 * Reads the tagged fields that ParcelCreatorFactory loops over. Every field starts with an int
 * header whose low 16 bits are the field id and whose high 16 bits are the size in bytes of the
 * value behind it; 0xFFFF there means that the size follows as the next int. An object starts
 * with one such header, whose size covers all of its fields.
 */
package reader;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

public final class ParcelReader {
    private ParcelReader() {
    }

    /** Reads the object's header and returns the position where its fields end. */
    public static int readHeader(Parcel in) {
        int size = readSize(in, in.readInt());
        return in.dataPosition() + size;
    }

    public static int readInt(Parcel in, int field) {
        checkSize(in, field, Integer.BYTES);
        return in.readInt();
    }

    public static boolean readBoolean(Parcel in, int field) {
        return readInt(in, field) != 0;
    }

    public static String readString(Parcel in, int field) {
        return read(in, field, Parcel::readString);
    }

    public static ArrayList readList(Parcel in, int field) {
        return read(in, field, p -> p.readArrayList(ParcelReader.class.getClassLoader()));
    }

    public static Bundle readBundle(Parcel in, int field) {
        return read(in, field, Parcel::readBundle);
    }

    public static IBinder readBinder(Parcel in, int field) {
        return read(in, field, Parcel::readStrongBinder);
    }

    public static <T> T readParcelable(Parcel in, int field, Parcelable.Creator<T> creator) {
        return read(in, field, creator::createFromParcel);
    }

    public static void checkSize(Parcel in, int field, int expected) {
        int size = readSize(in, field);
        if (size != expected) {
            throw new BadParcelableException("Field " + (char) field + " has size " + size + ", expected " + expected);
        }
    }

    public static void skipUnknownField(Parcel in, int field) {
        int size = readSize(in, field);
        in.setDataPosition(in.dataPosition() + size);
    }

    public static void checkEnd(Parcel in, int end) {
        if (in.dataPosition() != end) {
            throw new BadParcelableException("Read up to " + in.dataPosition() + ", object ends at " + end);
        }
    }

    private static int readSize(Parcel in, int field) {
        return (field & 0xFFFF0000) == 0xFFFF0000 ? in.readInt() : field >>> 16;
    }

    /** Reads a value of the given size, null when it is empty, and moves to its end. */
    private static <T> T read(Parcel in, int field, Function<Parcel, T> reader) {
        int size = readSize(in, field);
        if (size == 0) {
            return null;
        }
        int start = in.dataPosition();
        T value = reader.apply(in);
        in.setDataPosition(start + size);
        return value;
    }
}
