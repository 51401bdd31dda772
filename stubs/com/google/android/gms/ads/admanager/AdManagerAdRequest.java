// Stands in for the Google Mobile Ads API (play-services-ads-api, not served). An Ad Manager request: targeting key-values and extras for one ad load.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdManagerAdRequest {
    private final Bundle customTargeting;
    private final Map<Class<?>, Bundle> networkExtras;
    private final String publisherProvidedId;
    private final String contentUrl;

    private AdManagerAdRequest(Builder builder) {
        customTargeting = new Bundle(builder.customTargeting);
        networkExtras = new HashMap<>(builder.networkExtras);
        publisherProvidedId = builder.publisherProvidedId;
        contentUrl = builder.contentUrl;
    }

    @NonNull
    public Bundle getCustomTargeting() {
        return customTargeting;
    }

    @Nullable
    public Bundle getNetworkExtrasBundle(@NonNull Class<?> adapterClass) {
        return networkExtras.get(adapterClass);
    }

    @Nullable
    public String getPublisherProvidedId() {
        return publisherProvidedId;
    }

    @Nullable
    public String getContentUrl() {
        return contentUrl;
    }

    public static final class Builder {
        private final Bundle customTargeting = new Bundle();
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();
        private String publisherProvidedId;
        private String contentUrl;

        public Builder addCustomTargeting(@NonNull String key, @NonNull String value) {
            customTargeting.putString(key, value);
            return this;
        }

        public Builder addCustomTargeting(@NonNull String key, @NonNull List<String> values) {
            customTargeting.putString(key, String.join(",", values));
            return this;
        }

        public Builder setPublisherProvidedId(@NonNull String id) {
            publisherProvidedId = id;
            return this;
        }

        /**
         * The URL is stored unchecked; the Mobile Ads builder throws on an empty or overlong
         * content URL.
         */
        public Builder setContentUrl(@NonNull String url) {
            contentUrl = url;
            return this;
        }

        public Builder addNetworkExtrasBundle(@NonNull Class<?> adapterClass, @NonNull Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(this);
        }
    }
}
