/*
 * Stand-in for the volume info of the Android support media library, which androidx.media:media
 * serves, but with no constructor without arguments and no fields o to s: five ints, filled by kind
 * 15 of ParcelCreatorFactory.
 */
package android.support.v4.media.session;

public final class ParcelableVolumeInfo {
    public int o;
    public int p;
    public int q;
    public int r;
    public int s;
}
