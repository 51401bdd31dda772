/*
 * Shows one of several ad forms in a single recycled cell. bind first hides every sub-layout and
 * restores any saved item params. It then chooses by priority: native, then banner, then video,
 * with the banner placeholder while nothing usable is loaded. The video path swaps in full-width
 * staggered-grid params of videoHeight and saves the old ones for the next bind to restore.
 */
package nz.co.fenrevel.fenrevel.component.listingcards

import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.DynamicAd
import nz.co.fenrevel.fenrevel.databinding.CellSearchcardNativeAdCompactBinding
import nz.co.fenrevel.fenrevel.databinding.CellSearchcardNativeAdWideBinding
import nz.co.fenrevel.fenrevel.feature.advertising.addTo
import nz.co.fenrevel.fenrevel.feature.advertising.addVideoTo
import nz.co.fenrevel.fenrevel.feature.advertising.applyBannerParams
import nz.co.fenrevel.fenrevel.feature.advertising.asNativeAdBinder
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.BannerParams
import nz.co.fenrevel.fenrevel.feature.advertising.show

class DynamicAdViewHolder(private val binding: DynamicAdViewBinder) : RecyclerView.ViewHolder(binding.contentView) {

    /**
     * Height in pixels for video cells; it must be set before a video ad is bound, or
     * setVideoHeight throws IllegalStateException.
     */
    var videoHeight: Int? = null

    /**
     * The item's params as they were before a video ad replaced them; non-null means the item
     * still carries the video params that hideAll must undo.
     */
    private var defaultLayoutParams: ViewGroup.LayoutParams? = null

    fun bind(dynamicAd: DynamicAd?) {
        // Reset first, since a recycled holder may still show another layout from its previous
        // bind.
        hideAll()
        val nativeAd = dynamicAd?.nativeAd
        val bannerAd = dynamicAd?.bannerAd
        val videoAd = dynamicAd?.videoAd
        if (dynamicAd == null) {
            showLoading()
        } else if (nativeAd != null) {
            // Both calls run on their own, so whichever native layout the binder supplies receives
            // the ad.
            binding.nativeWideLayout?.let { showNativeAd(it, nativeAd) }
            binding.nativeCompactLayout?.let { showNativeAd(it, nativeAd) }
        } else if (bannerAd != null) {
            showBannerAd(bannerAd)
        } else {
            // Example: a DynamicAd with no native or banner ad whose video reports no video
            // content, or has no video at all, ends in showLoading.
            val adHasVideo = videoAd?.mediaContent?.videoController?.hasVideoContent()
            if (adHasVideo == true) {
                showVideoAd(videoAd!!)
            } else {
                showLoading()
            }
        }
    }

    private fun showLoading() {
        binding.bannerLayout.root.visibility = VISIBLE
        binding.bannerLayout.placeholderImageView.visibility = VISIBLE
    }

    private fun showNativeAd(layout: CellSearchcardNativeAdWideBinding, nativeAd: NativeAd) {
        layout.root.visibility = VISIBLE
        layout.placeholderContainer.visibility = GONE
        layout.nativeContentAdView.visibility = VISIBLE
        layout.asNativeAdBinder().show(nativeAd)
    }

    private fun showNativeAd(layout: CellSearchcardNativeAdCompactBinding, nativeAd: NativeAd) {
        layout.root.visibility = VISIBLE
        layout.placeholderInclude.root.visibility = GONE
        layout.nativeContentAdView.visibility = VISIBLE
        layout.asNativeAdBinder().show(nativeAd)
    }

    private fun showBannerAd(bannerAd: AdManagerAdView) {
        val bannerBinding = binding.bannerLayout
        // A banner without a size cannot be given banner params, so binding stops here with
        // RuntimeException.
        val adSize = bannerAd.adSize ?: throw RuntimeException("showBannerAd called before setAdSize")
        bannerBinding.root.visibility = VISIBLE
        bannerBinding.placeholderImageView.visibility = GONE
        bannerAd.addTo(bannerBinding.adContainer)
        bannerBinding.applyBannerParams(BannerParams.Builder(adSize).build())
    }

    private fun showVideoAd(videoAd: NativeCustomFormatAd) {
        val videoBinding = binding.videoLayout
        videoBinding.root.visibility = VISIBLE
        videoBinding.videoButtonContainer.visibility = VISIBLE
        videoBinding.videoPlaceholderView.visibility = GONE
        videoAd.addVideoTo(videoBinding)
        setVideoHeight()
    }

    private fun hideAll() {
        binding.nativeCompactLayout?.root?.visibility = GONE
        binding.nativeWideLayout?.root?.visibility = GONE
        binding.bannerLayout.root.visibility = GONE
        binding.videoLayout.root.visibility = GONE
        // Put back the params that setVideoHeight replaced, so a video cell reused for another ad
        // loses the fixed height.
        defaultLayoutParams?.let {
            itemView.layoutParams = it
            defaultLayoutParams = null
        }
    }

    private fun setVideoHeight() {
        defaultLayoutParams = itemView.layoutParams
        itemView.layoutParams =
            StaggeredGridLayoutManager.LayoutParams(MATCH_PARENT, checkNotNull(videoHeight))
    }
}
