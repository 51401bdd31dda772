// Stands in for the Google Mobile Ads API (play-services-ads-api, not served). How one mediation adapter started.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();
}
