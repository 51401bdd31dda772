// Stands in for the Google Mobile Ads API (play-services-ads-api, not served). Hears how an ad request ends.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(@NonNull LoadAdError error) {
    }
}
