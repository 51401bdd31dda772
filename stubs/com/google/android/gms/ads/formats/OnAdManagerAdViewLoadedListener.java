// Stands in for the Google Mobile Ads API (play-services-ads-api, not served). Hears that an AdLoader delivered a banner.
package com.google.android.gms.ads.formats;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public interface OnAdManagerAdViewLoadedListener {
    void onAdManagerAdViewLoaded(@NonNull AdManagerAdView adView);
}
