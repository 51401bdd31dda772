// Stands in for the Google Mobile Ads API (play-services-ads-api, not served). Settings applied to every request.
package com.google.android.gms.ads;

import java.util.Collections;
import java.util.List;

public final class RequestConfiguration {
    private final List<String> testDeviceIds;

    RequestConfiguration(List<String> testDeviceIds) {
        this.testDeviceIds = Collections.unmodifiableList(testDeviceIds);
    }

    public List<String> getTestDeviceIds() {
        return testDeviceIds;
    }
}
