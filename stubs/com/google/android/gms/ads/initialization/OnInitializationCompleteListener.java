// Stands in for the Google Mobile Ads API (play-services-ads-api, not served). Hears that the SDK has started.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
