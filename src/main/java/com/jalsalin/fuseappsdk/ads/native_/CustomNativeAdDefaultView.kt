/*
 * Shows a NativeCustomFormatAd in an inflated default template: headline and caption text, an
 * optional image under asset "3011", and a video MediaView or the main image inside a placeholder.
 * The constructor inflates the layout and binds the child views. setNativeAd fills those views,
 * and each click passes its asset name to performClick. setNativeAd first calls destroyNativeAd,
 * which destroys the previous ad and empties the placeholder, so old media never sits beside new
 * media.
 */
package com.jalsalin.fuseappsdk.ads.native_

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.jalsalin.fuseappsdk.R

class CustomNativeAdDefaultView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Holds the ad on display so destroyNativeAd can destroy it when another ad replaces it.
     */
    private var customNativeAd: NativeCustomFormatAd? = null

    /**
     * Bound in onFinishInflate and null if the template lacks the id, in which case setNativeAd
     * skips that part.
     */
    private var headlineView: TextView? = null
    private var captionView: TextView? = null
    private var mediaPlaceholderView: FrameLayout? = null
    private var adChoicesView: ImageView? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_custom_default_template, this)

        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Inflating a layout into this view from code does not call its own onFinishInflate, so it
        // is called here to bind the children. If the view itself comes from XML, the framework
        // calls it again, which only repeats the lookups.
        onFinishInflate()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        headlineView = findViewById(R.id.headline_view)
        captionView = findViewById(R.id.caption_view)
        mediaPlaceholderView = findViewById(R.id.media_placeholder_view)
        adChoicesView = findViewById(R.id.ad_choices_view)
    }

    fun setNativeAd(nativeAd: NativeCustomFormatAd) {
        destroyNativeAd()
        customNativeAd = nativeAd

        // Populate headline view.
        headlineView?.apply {
            setText(nativeAd.getText("Headline"))
            setOnClickListener { nativeAd.performClick("Headline") }
            // Checks the TextView's text after setText, so both an empty asset and a missing one
            // hide the view.
            visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        }

        // Populate caption view.
        captionView?.apply {
            setText(nativeAd.getText("Caption"))
            setOnClickListener { nativeAd.performClick("Caption") }
            visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        }

        // Populate adChoices view.
        adChoicesView?.apply {
            val image = nativeAd.getImage("3011")
            if (image == null) {
                // With no image for this asset the ad-choices view is hidden and gets no new click
                // listener.
                visibility = View.GONE
            } else {
                setImageDrawable(image.drawable)
                visibility = View.VISIBLE
                setOnClickListener { nativeAd.performClick("3011") }
            }
        }

        // Populate media placeholder view.
        mediaPlaceholderView?.apply {
            val mediaContent = nativeAd.mediaContent
            // Video is shown only when media content exists and reports video. Otherwise the
            // MainImage asset is used, even if image-only media content is present.
            if (mediaContent != null && mediaContent.hasVideoContent()) {
                // Media content is video, so show a media view.
                val mediaView = MediaView(context).apply {
                    setMediaContent(mediaContent)
                }
                val videoController = mediaContent.videoController
                // The callbacks override nothing, so video lifecycle events trigger no action
                // here.
                videoController.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {})

                addView(mediaView)
            } else {
                // Otherwise show the main image.
                val imageView = ImageView(context).apply {
                    adjustViewBounds = true
                    // A missing MainImage leaves the ImageView without a drawable, but the view is
                    // still added and still clickable.
                    setImageDrawable(nativeAd.getImage("MainImage")?.drawable)
                    setOnClickListener { nativeAd.performClick("MainImage") }
                }
                addView(imageView)
            }
        }
    }

    fun destroyNativeAd() {
        customNativeAd?.destroy()
        // Emptying the placeholder drops the MediaView or ImageView that setNativeAd added. Before
        // any ad is set, this is the only effect.
        mediaPlaceholderView?.removeAllViews()
    }
}
