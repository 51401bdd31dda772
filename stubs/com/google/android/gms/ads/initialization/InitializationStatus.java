// Stands in for the Google Mobile Ads API (play-services-ads-api, not served). How each mediation adapter started.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
