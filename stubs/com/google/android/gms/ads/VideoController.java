// Stands in for the Google Mobile Ads API (play-services-ads-api, not served). Controls the video of an ad. With no ad delivered there is never video content, so playing
// only records the requested state.
package com.google.android.gms.ads;

public final class VideoController {
    public static final int PLAYBACK_STATE_UNKNOWN = 0;
    public static final int PLAYBACK_STATE_PLAYING = 1;
    public static final int PLAYBACK_STATE_PAUSED = 2;
    public static final int PLAYBACK_STATE_ENDED = 3;

    private VideoLifecycleCallbacks callbacks;
    private boolean muted;
    private int playbackState = PLAYBACK_STATE_UNKNOWN;

    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
        return callbacks;
    }

    public void mute(boolean mute) {
        muted = mute;
    }

    public boolean isMuted() {
        return muted;
    }

    public void play() {
        if (hasVideoContent()) playbackState = PLAYBACK_STATE_PLAYING;
    }

    public void pause() {
        if (playbackState == PLAYBACK_STATE_PLAYING) playbackState = PLAYBACK_STATE_PAUSED;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoStart() {
        }

        public void onVideoPlay() {
        }
    }
}
