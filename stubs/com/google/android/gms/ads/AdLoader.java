// Stands in for the Google Mobile Ads API (play-services-ads-api, not served). Loads one ad of the kinds the builder was given.
package com.google.android.gms.ads;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

public final class AdLoader {
    private final String adUnitId;
    private final AdListener adListener;
    private boolean loading;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        adListener = builder.adListener;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * The request is never read: each load ends in onAdFailedToLoad with no fill, where the Mobile
     * Ads loader sends the request out.
     */
    public void loadAd(@NonNull AdManagerAdRequest request) {
        loading = true;
        NoAdNetwork.fail(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                loading = false;
                if (adListener != null) adListener.onAdFailedToLoad(error);
            }
        });
    }

    public static final class Builder {
        private final String adUnitId;
        private AdListener adListener;

        public Builder(@NonNull Context context, @NonNull String adUnitId) {
            this.adUnitId = adUnitId;
        }

        /**
         * The listener is dropped here, as are the listeners and options of the other for and
         * with...Options methods; the Mobile Ads builder keeps them for the loaded ad.
         */
        public Builder forNativeAd(@NonNull NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder forCustomFormatAd(@NonNull String formatId,
                                         @NonNull NativeCustomFormatAd.OnCustomFormatAdLoadedListener loadedListener,
                                         @Nullable NativeCustomFormatAd.OnCustomClickListener clickListener) {
            return this;
        }

        public Builder forAdManagerAdView(@NonNull OnAdManagerAdViewLoadedListener listener, @NonNull AdSize... sizes) {
            return this;
        }

        public Builder withAdListener(@NonNull AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(@NonNull NativeAdOptions options) {
            return this;
        }

        public Builder withAdManagerAdViewOptions(@NonNull AdManagerAdViewOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
