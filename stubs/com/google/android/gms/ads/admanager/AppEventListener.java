// Stands in for the Google Mobile Ads API (play-services-ads-api, not served). Hears app events sent by an ad's creative.
package com.google.android.gms.ads.admanager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface AppEventListener {
    void onAppEvent(@NonNull String name, @Nullable String info);
}
