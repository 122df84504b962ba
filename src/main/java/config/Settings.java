/*
 * Holds the nine values of kind 7, one per tagged field from 2 to 10, in id order; a field that is
 * absent from the parcel leaves false, null or 0.
 */
package config;

import android.os.Parcelable;

import app.parcel.ParcelCreatorFactory;

/** Fields 2 to 10 of kind 7, in the order of their ids. */
public final class Settings {
    /**
     * Parcels of this type are read through ParcelCreatorFactory with kind 7, the kind that the
     * tests and the example read.
     */
    public static final Parcelable.Creator<Settings> CREATOR = new ParcelCreatorFactory(7);

    public final boolean flag2;
    public final boolean flag3;
    /**
     * Field 4; it may carry bytes after the string, and the reader skips them by the field's size.
     */
    public final String lang;
    public final boolean useMetric;
    /**
     * Field 6 must be exactly 4 bytes, a float, and an 8-byte value there is refused.
     */
    public final float rowHeight;
    public final int textSize;
    public final boolean flag8;
    public final boolean flag9;
    public final boolean condensed;

    public Settings(boolean flag2, boolean flag3, String lang, boolean useMetric, float rowHeight, int textSize,
            boolean flag8, boolean flag9, boolean condensed) {
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.lang = lang;
        this.useMetric = useMetric;
        this.rowHeight = rowHeight;
        this.textSize = textSize;
        this.flag8 = flag8;
        this.flag9 = flag9;
        this.condensed = condensed;
    }
}
