/*
 * Stand-in for the rating of the Android support media library, which no registry serves under
 * this name: it keeps the rating style and value.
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
