// Stands in for the Google Mobile Ads API (play-services-ads-api, not served). No ad network can be reached from this build: every request ends, on the main thread, in
// onAdFailedToLoad with "no fill", so no ad is ever shown. (Not part of the API; shared by the
// stand-in's loaders.)
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoAdNetwork {
    public static final int ERROR_CODE_NO_FILL = 3;

    private NoAdNetwork() {
    }

    public static void fail(final AdListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(
                new LoadAdError(ERROR_CODE_NO_FILL, "No ad network in this build", "com.google.android.gms.ads")));
    }
}
