// Stands in for the Google Mobile Ads API (play-services-ads-api, not served). A version number.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public final class VersionInfo {
    private final int major;
    private final int minor;
    private final int micro;

    public VersionInfo(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @NonNull
    @Override
    public String toString() {
        return major + "." + minor + "." + micro;
    }
}
