// Stands in for the Google Mobile Ads API (play-services-ads-api, not served). Shows an ad's main image or video.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {
    private MediaContent mediaContent;

    public MediaView(@NonNull Context context) {
        super(context);
    }

    public MediaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Nullable
    public MediaContent getMediaContent() {
        return mediaContent;
    }

    /**
     * Only stores the content here. The SDK's MediaView also shows the content's image or video,
     * but this stub adds no child view, so nothing is drawn.
     */
    public void setMediaContent(@Nullable MediaContent mediaContent) {
        this.mediaContent = mediaContent;
    }

    public void setImageScaleType(@NonNull ImageView.ScaleType scaleType) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ImageView) ((ImageView) getChildAt(i)).setScaleType(scaleType);
        }
    }
}
