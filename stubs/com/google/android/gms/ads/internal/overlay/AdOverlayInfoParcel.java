/*
 * Stand-in for the ad overlay info of the ads library, an ad service that is not rebuilt here: it
 * keeps what kind 25 of ParcelCreatorFactory reads, in the order of its constructor.
 */
package com.google.android.gms.ads.internal.overlay;

import android.os.IBinder;

import config.Settings;
import connection.ConnectionInfo;
import extradata.ExtraData;

public final class AdOverlayInfoParcel {
    public final ConnectionInfo cInfo;
    public final IBinder adListenerBinder;
    public final IBinder adListener2Binder;
    public final IBinder adListener3Binder;
    public final IBinder adListener4Binder;
    public final String url;
    public final boolean flag8;
    public final String url2;
    public final IBinder impressionBinder;
    public final int actType;
    public final int value12;
    public final String msg;
    public final ExtraData extra;
    public final String type;
    public final Settings settings;
    public final IBinder pingBinder;
    public final String cookie;
    public final String data;
    public final String label;
    public final IBinder ad2Binder;
    public final IBinder ad3Binder;
    public final IBinder ad4Binder;
    public final boolean flag29;

    public AdOverlayInfoParcel(ConnectionInfo cInfo, IBinder adListenerBinder, IBinder adListener2Binder,
            IBinder adListener3Binder, IBinder adListener4Binder, String url, boolean flag8, String url2,
            IBinder impressionBinder, int actType, int value12, String msg, ExtraData extra, String type,
            Settings settings, IBinder pingBinder, String cookie, String data, String label, IBinder ad2Binder,
            IBinder ad3Binder, IBinder ad4Binder, boolean flag29) {
        this.cInfo = cInfo;
        this.adListenerBinder = adListenerBinder;
        this.adListener2Binder = adListener2Binder;
        this.adListener3Binder = adListener3Binder;
        this.adListener4Binder = adListener4Binder;
        this.url = url;
        this.flag8 = flag8;
        this.url2 = url2;
        this.impressionBinder = impressionBinder;
        this.actType = actType;
        this.value12 = value12;
        this.msg = msg;
        this.extra = extra;
        this.type = type;
        this.settings = settings;
        this.pingBinder = pingBinder;
        this.cookie = cookie;
        this.data = data;
        this.label = label;
        this.ad2Binder = ad2Binder;
        this.ad3Binder = ad3Binder;
        this.ad4Binder = ad4Binder;
        this.flag29 = flag29;
    }
}
