/*
 * Stand-in for the rating of the Android support media library, which androidx.media:media serves,
 * but with a constructor that only its own package may call: it keeps the rating style and value.
 */
package android.support.v4.media;

public final class RatingCompat {
    public final int style;
    public final float value;

    public RatingCompat(int style, float value) {
        this.style = style;
        this.value = value;
    }
}
