package nz.co.fenrevel.watchlist.ads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.DynamicAd
import nz.co.fenrevel.watchlist.R
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun DynamicAdvertisementCard(
    ad: DynamicAd?,
    modifier: Modifier = Modifier,
    isWideLayout: Boolean = false
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null ad still takes up space: the title and a placeholder are shown, so the list does
        // not jump when the ad arrives.
        if (ad == null) {
            LoadingPlaceholder()
            return@Column
        }

        // Check if this is a native ad
        val nativeAd = ad.nativeAd
        // The order of checks sets the priority: native, then banner, then video. The first
        // non-null format wins and the others are ignored.
        if (nativeAd != null) {
            NativeAdCard(ad = nativeAd, isWideLayout = isWideLayout)
            // Compact native ads carry no title, so a divider separates them from the next item.
            // Wide ads get the title instead.
            if (!isWideLayout) {
                // Divider below compact native ads
                TGDivider()
            }
            return@Column
        }

        // Check if this is a banner ad
        val bannerAd = ad.bannerAd
        if (bannerAd != null) {
            BannerAdCard(view = bannerAd)
            return@Column
        }

        // Check if this is a video ad
        val videoAd = ad.videoAd
        if (videoAd != null) {
            // A video ad without real video content is not shown. Control falls through to the
            // loading placeholder below.
            if (videoAd.mediaContent?.videoController?.hasVideoContent() == true) {
                VideoAdCard(ad = videoAd)
                return@Column
            }
        }

        // Fallback: show loading placeholder
        LoadingPlaceholder()
    }
}

@Composable
private fun BannerAdCard(view: AdManagerAdView) {
    // Use the size from the AdManagerAdView if available, otherwise use default
    val adSize = view.adSize ?: AdSize.MEDIUM_RECTANGLE
    // When the view reports no size yet, the slot is sized from AdSize.MEDIUM_RECTANGLE, so the
    // layout still reserves space before the banner resolves.
    val adHeight = adSize.height
    // This is true only for exactly 336x280. Every other size, including the fallback size, keeps
    // the "Advertisement" title.
    val isMediumRectangle = (adSize.width == 336) && (adHeight == 280)
    // The box height follows the banner's own ad size, so a 336x280 banner gets a 280dp slot. The
    // AdManagerAdView is one shared instance that can only have one parent. Each update first
    // clears the container, then detaches the view from any earlier container before adding it,
    // because addView throws if the child still has a parent.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // "Advertisement" title - centered (hidden for 336x280 ads)
        if (!isMediumRectangle) {
            Text(
                text = stringResource(R.string.advertisement_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 4.dp),
                textAlign = TextAlign.Center,
                style = TangramTheme.typography.caption
            )
        }

        // Show placeholder image behind, then the ad on top
        // Use Box to stack the image behind the ad view, top aligned
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(adHeight.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Show placeholder image behind the ad view (will be visible where ad doesn't render)
            PlaceholderImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(adHeight.dp),
            )

            // AndroidView hosting the AdManagerAdView - centered horizontally, top aligned
            AndroidView(
                factory = { context ->
                    // Use a FrameLayout as container for the ad view
                    FrameLayout(context)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(adHeight.dp)
                    .align(Alignment.TopCenter),
                update = { container ->
                    // Remove any existing views from container
                    container.removeAllViews()
                    // Remove from current parent if it has one
                    (view.parent as? ViewGroup)?.removeView(view)
                    // Add the AdManagerAdView to the container
                    container.addView(view)
                }
            )
        }
    }
}

@Composable
private fun VideoAdCard(ad: NativeCustomFormatAd) {
    // This is a fixed 250dp slot for video, independent of the ad's own aspect ratio.
    val VIDEO_AD_MRGB_HEIGHT = 250

    // Video ads always have media content, but handle the case where it doesn't
    val mediaContent = ad.mediaContent
    // The videoController read below is asserted non-null, so a media content without a controller
    // throws here rather than rendering.
    if (mediaContent == null) {
        LoadingPlaceholder()
        return
    }

    // The videoController is expected to be non-null for video ads
    val videoController = remember(mediaContent) { mediaContent.videoController!! }

    // Setup video lifecycle callbacks
    DisposableEffect(videoController) {
        // These callbacks are empty; registering them does not change playback behaviour.
        val callbacks = object : VideoController.VideoLifecycleCallbacks() {}

        videoController.setVideoLifecycleCallbacks(callbacks)
        // Muting before play() means the video never starts with sound.
        videoController.mute(true)
        // Start the video unless its playback has ended
        if (videoController.playbackState != VideoController.PLAYBACK_STATE_ENDED) {
            videoController.play()
        }

        // Leaving composition, or a change of controller, only pauses playback. The ad keeps its
        // position if it is composed again.
        onDispose {
            videoController.pause()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // "Advertisement" title - centered
        Text(
            text = stringResource(R.string.advertisement_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 4.dp),
            textAlign = TextAlign.Center,
            style = TangramTheme.typography.caption
        )
        // Show placeholder image behind, then the video ad on top
        // Use Box to stack the placeholder behind the video ad
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(VIDEO_AD_MRGB_HEIGHT.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Show placeholder image behind the video ad view (will be visible where video doesn't render)
            PlaceholderImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(VIDEO_AD_MRGB_HEIGHT.dp),
            )

            // This suppresses the deprecation warning for the API used inside the factory below.
            // The factory runs once per view, so later changes to mediaContent do not re-bind it.
            @Suppress("DEPRECATION")
            AndroidView(
                factory = { context ->
                    val container = FrameLayout(context)
                    
                    // Create a MediaView to render the video ad
                    val mediaView = MediaView(context).apply {
                        layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        )
                        setMediaContent(mediaContent)
                    }
                    
                    // Add a transparent button overlay for recording clicks
                    val clickButton = Button(context).apply {
                        layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        )
                        // With no background the button is invisible but still covers the whole
                        // MediaView, so every tap on the video is caught here.
                        background = null
                        setOnClickListener {
                            // Clicks are reported under the "_videoMediaView" asset name, so they
                            // are recorded against the video asset.
                            ad.performClick("_videoMediaView")
                        }
                    }
                    
                    // Add the MediaView first, then the button on top
                    container.addView(mediaView)
                    container.addView(clickButton)
                    
                    container
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(VIDEO_AD_MRGB_HEIGHT.dp)
            )
        }
    }
}

@Composable
private fun PlaceholderImage(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.placeholder_ad),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .height(dimensionResource(id = R.dimen.mrec_placeholder_image_height)),
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit
        )
    }
}

@Composable
private fun LoadingPlaceholder() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // "Advertisement" title - centered
        Text(
            text = stringResource(R.string.advertisement_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 4.dp),
            textAlign = TextAlign.Center,
            style = TangramTheme.typography.caption
        )
        // The loading slot uses the medium rectangle height so its size matches the default banner
        // slot.
        PlaceholderImage(modifier = Modifier
            .fillMaxWidth()
            .height(AdSize.MEDIUM_RECTANGLE.height.dp))
    }
}

@Composable
private fun NativeAdCard(ad: NativeAd, isWideLayout: Boolean) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // "Advertisement" label - only for wide layout
        if (isWideLayout) {
            Text(
                text = stringResource(R.string.advertisement_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 4.dp),
                textAlign = TextAlign.Center,
                style = TangramTheme.typography.caption
            )
        }

        // AndroidView hosting the NativeAdView
        AndroidView(
            factory = { context ->
                // Inflate the layout matching the requested width
                val layoutId = if (isWideLayout) {
                    // The layout is inflated without a parent, so its root layout params are not
                    // applied. Width comes from the Compose modifier instead. Both layouts must
                    // contain nativeContentAdView, or the lookup in update throws.
                    R.layout.native_ad_watchlist_wide
                } else {
                    R.layout.native_ad_watchlist_compact
                }
                LayoutInflater.from(context).inflate(layoutId, null) as ViewGroup
            },
            modifier = Modifier.fillMaxWidth(),
            update = { rootView ->
                // Find the NativeAdView using the generic ID
                val nativeAdView = rootView.findViewById<NativeAdView>(R.id.nativeContentAdView)!!
                bindNativeAd(rootView, nativeAdView, ad, isWideLayout)
            }
        )
    }
}

/**
 * This shows the NativeAdView and hides the placeholder of the chosen layout. Each asset view is
 * registered only when the layout contains it. setNativeAd runs last, after every asset view is
 * assigned. Calling it earlier would leave later views unregistered for clicks and impressions.
 */
private fun bindNativeAd(
    rootView: ViewGroup,
    nativeAdView: NativeAdView,
    nativeAd: NativeAd,
    isWideLayout: Boolean
) {
    // Hide the placeholder that belongs to the chosen layout
    if (isWideLayout) {
        val placeholderContainer =
            rootView.findViewById<View>(R.id.placeholderContainer)
        // Each layout names its placeholder differently. A missing id is tolerated and leaves
        // nothing to hide.
        placeholderContainer?.visibility = View.GONE
    } else {
        val placeholderInclude =
            rootView.findViewById<View>(R.id.placeholderInclude)
        placeholderInclude?.visibility = View.GONE
    }
    nativeAdView.visibility = View.VISIBLE

    // Grab handles
    val mediaView = nativeAdView.findViewById<MediaView>(R.id.adMediaView)
    val headlineView = nativeAdView.findViewById<TextView>(R.id.headlineTextView)
    val bodyView = nativeAdView.findViewById<TextView>(R.id.bodyTextView)
    val ctaView = nativeAdView.findViewById<TextView>(R.id.ctaTextView)
    val advertiserView = nativeAdView.findViewById<TextView>(R.id.advertiserTextView)
    val logoImageView = nativeAdView.findViewById<ImageView>(R.id.logoImageView)

    // A layout without an adMediaView keeps whatever media view the NativeAdView already had.
    if (mediaView != null) {
        nativeAdView.mediaView = mediaView
    }

    headlineView?.let {
        it.text = nativeAd.headline
        nativeAdView.headlineView = it
    }
    bodyView?.let {
        it.text = nativeAd.body
        nativeAdView.bodyView = it
    }
    ctaView?.let {
        it.text = nativeAd.callToAction
        nativeAdView.callToActionView = it
    }
    advertiserView?.let {
        it.text = nativeAd.advertiser
        nativeAdView.advertiserView = it
    }

    // Load logo image if available
    logoImageView?.let {
        nativeAd.icon?.let { icon ->
            it.setImageDrawable(icon.drawable)
            it.visibility = View.VISIBLE
        } ?: run {
            // INVISIBLE rather than GONE keeps the logo's space, so text does not shift when an ad
            // has no icon.
            it.visibility = View.INVISIBLE
        }
        // The icon view is registered even when the ad has no icon.
        nativeAdView.iconView = it
    }

    // Assign the ad to the view
    nativeAdView.setNativeAd(nativeAd)
}
