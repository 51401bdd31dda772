// Stands in for the Google Mobile Ads API (play-services-ads-api, not served). The main image or video of an ad.
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();

    boolean hasVideoContent();
}
