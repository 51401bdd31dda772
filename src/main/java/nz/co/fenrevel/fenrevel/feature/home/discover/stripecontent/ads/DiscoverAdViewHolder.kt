/*
 * Renders one ad row in a RecyclerView. bind first collapses every layout, then reveals only the
 * layout for the first non-null format, checked in the order display ad, native banner, custom
 * stripe. A null ad, or one with no format set, shows the shimmer skeleton instead. The nested
 * stripe adapter is created once per holder and reused on every bind, so rebinding only replaces
 * its props.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import android.widget.ImageView
import nz.co.fenrevel.common.viewholder.ViewHolder
import nz.co.fenrevel.fenrevel.feature.advertising.addTo
import nz.co.fenrevel.fenrevel.databinding.HomeAdsDynamicBinding
import nz.co.fenrevel.fenrevel.feature.home.discover.configureStripe

class DiscoverAdViewHolder(
  private val binding: HomeAdsDynamicBinding,
  override val containerView: View = binding.root
) : RecyclerView.ViewHolder(binding.root), ViewHolder<DiscoverAdViewProps> {

  private val stripeAdapter = AdsStripeAdapter()

  override fun unbind() {
    super.unbind()
  }

  init {
    // This runs once per holder, so the stripe list keeps the same adapter across binds.
    binding.stripeLayout.stripeRecyclerView.run {
      configureStripe(stripeAdapter)
    }
  }

  override fun bind(data: DiscoverAdViewProps) {
    // Always hide all other views, to avoid stale data being rendered. We enable the
    // views we need to render this specific type of data.
    binding.hideAll()

    with(data.dynamicAd) {
      // A null ad and an ad whose three fields are all null both end in the loading skeleton.
      if (this == null) showLoading()
      else if (displayAd != null) {
        showDisplayAd(displayAd)
      } else if (nativeBanner != null) {
        showNativeBanner(nativeBanner)
      } else if (customStripe != null) {
        showCustomStripe(customStripe)
      } else {
        showLoading()
      }
    }
  }

  private fun showLoading() {
    with(binding.displayLayout) {
      root.isVisible = true
      skeletonShimmerLayout.isVisible = true
      // hideAll leaves adContainer and adTitle untouched, so they are hidden here in case a
      // display ad was bound to this holder earlier.
      adContainer.isVisible = false
      adTitle.isVisible = false
    }
  }

  private fun showDisplayAd(displayAd: AdManagerAdView) {
    with(binding.displayLayout) {
      // The skeleton stays gone because hideAll collapsed it and nothing here turns it back on.
      root.isVisible = true
      adContainer.isVisible = true
      adTitle.isVisible = true
      displayAd.addTo(adContainer)
    }
  }

  private fun showNativeBanner(nativeAd: NativeAd) {
    with(binding.bannerLayout) {
      root.isVisible = true
      nativeContentAdView.isVisible = true

      nativeContentAdView.run {
        nativeMediaView.run {
          setImageScaleType(ImageView.ScaleType.CENTER_INSIDE)
          // The media view is registered before setNativeAd so the ad's media can be placed into
          // it when the ad is bound.
          mediaView = this
        }
        setNativeAd(nativeAd)

        // This code here adjusts the view bounds of the ImageView to ensure that it displays the entire image without cropping any part of it
        for (index in 0 until nativeMediaView.childCount) {
          val childView = nativeMediaView.getChildAt(index)
          if (childView is ImageView) {
            childView.adjustViewBounds = true
          }
        }
      }
    }
  }

  private fun showCustomStripe(customStripe: NativeCustomFormatAd) {
    binding.stripeLayout.root.isVisible = true

    // Each bind replaces the whole stripe content, so every row is redrawn rather than diffed.
    stripeAdapter.viewProps = customStripe.toStripeViewProps()
    stripeAdapter.notifyDataSetChanged()
  }
}
