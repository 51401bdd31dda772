// Stands in for the Google Mobile Ads API (play-services-ads-api, not served). Starts the SDK. With no ad network here there are no mediation adapters to start, so the
// listener hears at once (on the main thread) that none were started.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Collections;

public final class MobileAds {
    private static final VersionInfo VERSION = new VersionInfo(0, 0, 0);
    private static final RequestConfiguration REQUEST_CONFIGURATION = new RequestConfiguration(new ArrayList<>());

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(Collections::emptyMap));
    }

    public static VersionInfo getVersion() {
        return VERSION;
    }

    public static void openDebugMenu(Context context, String adUnitId) { } // no debug menu: no ad is served here

    public static RequestConfiguration getRequestConfiguration() {
        return REQUEST_CONFIGURATION;
    }
}
