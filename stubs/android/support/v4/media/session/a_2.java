/*
 * Stand-in for a class of the Android support media library that no registry serves under this
 * name: kind 9 of ParcelCreatorFactory only takes its class loader.
 */
package android.support.v4.media.session;

public final class a_2 {
}
