// Stands in for the Google Mobile Ads API (play-services-ads-api, not served). How video in a native ad should play.
package com.google.android.gms.ads;

public final class VideoOptions {
    private final boolean customControlsRequested;
    private final boolean startMuted;

    private VideoOptions(Builder builder) {
        customControlsRequested = builder.customControlsRequested;
        startMuted = builder.startMuted;
    }

    public boolean getCustomControlsRequested() {
        return customControlsRequested;
    }

    public boolean getStartMuted() {
        return startMuted;
    }

    public static final class Builder {
        private boolean customControlsRequested;
        private boolean startMuted = true;

        public Builder setCustomControlsRequested(boolean requested) {
            customControlsRequested = requested;
            return this;
        }

        public Builder setStartMuted(boolean muted) {
            startMuted = muted;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(this);
        }
    }
}
