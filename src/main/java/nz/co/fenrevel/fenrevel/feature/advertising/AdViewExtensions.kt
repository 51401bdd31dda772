/*
 * Extension functions that put Google Mobile Ads views into this app's cell layouts. Banner ad
 * views are moved into a container, and the cell's title, margins and height are set from
 * BannerParams. Three native-ad cell bindings are adapted to NativeAdBinder, so one show() can
 * fill and register the views of any of them with a NativeAd. Custom-format video ads get a
 * MediaView added to the cell's container and start muted.
 */
package nz.co.fenrevel.fenrevel.feature.advertising

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import nz.co.fenrevel.search.api.model.domain.SearchAdType
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellAdBannerBinding
import nz.co.fenrevel.fenrevel.databinding.CellAdVideoBinding
import nz.co.fenrevel.fenrevel.databinding.CellSearchcardNativeAdCompactBinding
import nz.co.fenrevel.fenrevel.databinding.CellSearchcardNativeAdMotorsCompactBinding
import nz.co.fenrevel.fenrevel.databinding.CellSearchcardNativeAdWideBinding
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.BannerParams

fun AdManagerAdView.addTo(container: FrameLayout) {
    // A view can have only one parent, so detach it first. Otherwise addView throws when a
    // recycled ad view is moved to a new cell.
    parent?.let { (it as ViewGroup).removeView(this) }
    container.addView(this)
}

fun CellAdBannerBinding.applyBannerParams(bannerParams: BannerParams) {
    // The title shows for every type except BANNER.
    adTitle.isVisible = bannerParams.type != SearchAdType.BANNER

    // Only the top margin depends on the type: BANNER gets the big spacing. The bottom margin
    // below is always the big one.
    val containerSpacing =
        if (bannerParams.type == SearchAdType.BANNER)
            R.dimen.banner_ad_margin_container_big
        else
            R.dimen.banner_ad_margin_container

    // The margins are changed on the existing params object. Both casts expect the container to
    // sit in a ConstraintLayout, whose params are also MarginLayoutParams.
    root.resources.let { resources ->
        (adContainer.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            0,
            resources.getDimensionPixelOffset(containerSpacing),
            0,
            resources.getDimensionPixelOffset(R.dimen.banner_ad_margin_container_big)
        )

        // Assigning layoutParams again asks for a new layout, so both the margin and the height
        // changes take effect.
        adContainer.layoutParams = (adContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
            height = resources.getDimensionPixelOffset(bannerParams.heightDimen)
        }
    }
}

/**
 * Each binding's asNativeAdBinder maps the nested adLayout views to NativeAdBinder. The same
 * show() then works for compact, wide and motors cells.
 */
fun CellSearchcardNativeAdCompactBinding.asNativeAdBinder(): NativeAdBinder = object : NativeAdBinder {
    override val nativeAdView: NativeAdView
        get() = nativeContentAdView

    override val adMediaView: MediaView
        get() = adLayout.adMediaView

    override val logoImageView: ImageView
        get() = adLayout.logoImageView

    override val headlineTextView: TextView
        get() = adLayout.headlineTextView

    override val bodyTextView: TextView
        get() = adLayout.bodyTextView

    override val ctaTextView: TextView
        get() = adLayout.ctaTextView

    override val advertiserTextView: TextView
        get() = adLayout.advertiserTextView
}

fun CellSearchcardNativeAdWideBinding.asNativeAdBinder(): NativeAdBinder = object : NativeAdBinder {
    override val nativeAdView: NativeAdView
        get() = nativeContentAdView

    override val adMediaView: MediaView
        get() = adLayout.adMediaView

    override val logoImageView: ImageView
        get() = adLayout.logoImageView

    override val headlineTextView: TextView
        get() = adLayout.headlineTextView

    override val bodyTextView: TextView
        get() = adLayout.bodyTextView

    override val ctaTextView: TextView
        get() = adLayout.ctaTextView

    override val advertiserTextView: TextView
        get() = adLayout.advertiserTextView
}

fun CellSearchcardNativeAdMotorsCompactBinding.asNativeAdBinder(): NativeAdBinder = object : NativeAdBinder {
    override val nativeAdView: NativeAdView
        get() = nativeContentAdView

    override val adMediaView: MediaView
        get() = adLayout.adMediaView

    override val logoImageView: ImageView
        get() = adLayout.logoImageView

    override val headlineTextView: TextView
        get() = adLayout.headlineTextView

    override val bodyTextView: TextView
        get() = adLayout.bodyTextView

    override val ctaTextView: TextView
        get() = adLayout.ctaTextView

    override val advertiserTextView: TextView
        get() = adLayout.advertiserTextView
}

/**
 * Each view is filled from the ad and also registered with nativeAdView, so the SDK knows which
 * view shows which asset.
 */
fun NativeAdBinder.show(ad: NativeAd) {
    nativeAdView.apply {
        adMediaView.apply {
            setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            nativeAdView.mediaView = this
        }

        // With no icon the logo becomes INVISIBLE rather than GONE. It keeps its space, so the
        // rest of the layout does not shift.
        if (ad.icon != null) {
            logoImageView.setImageDrawable(ad.icon!!.drawable)
            logoImageView.visibility = View.VISIBLE
        } else {
            logoImageView.visibility = View.INVISIBLE
        }
        iconView = logoImageView

        headlineTextView.text = ad.headline
        nativeAdView.headlineView = headlineTextView

        bodyTextView.text = ad.body
        nativeAdView.bodyView = bodyTextView

        ctaTextView.text = ad.callToAction
        nativeAdView.callToActionView = ctaTextView

        advertiserTextView.text = ad.advertiser
        nativeAdView.advertiserView = advertiserTextView

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        nativeAdView.setNativeAd(ad)
    }
}

/**
 * Adds the ad's video media to the binding's container and starts it muted.
 */
fun NativeCustomFormatAd.addVideoTo(binding: CellAdVideoBinding) {
    // Returns without adding any view when the ad has no media content.
    val mediaContent: MediaContent = mediaContent ?: return

    val mediaView = MediaView(binding.root.context)
    binding.videoContainer.addView(mediaView)
    mediaView.mediaContent = mediaContent

    // Taps on the button are forwarded to the ad's performClick with a fixed asset name.
    binding.adButton.setOnClickListener {
        performClick("_videoMediaView")
    }

    // The callbacks are set before play() so the start is not missed. The impression is recorded
    // when the video starts, not when the cell is bound.
    with(mediaContent.videoController) {
        setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {
            override fun onVideoStart() {
                recordImpression()
                super.onVideoPlay()
            }
        })
        mute(true)

        // A video that has already ended is not restarted when this runs again.
        if (playbackState != VideoController.PLAYBACK_STATE_ENDED) {
            play()
        }
    }
}
