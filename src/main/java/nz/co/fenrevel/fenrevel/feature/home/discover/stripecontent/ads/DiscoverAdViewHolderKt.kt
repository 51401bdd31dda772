/*
 * Collapses every ad layout, using GONE rather than INVISIBLE, so a reused row shows none of its
 * previous ad. The display layout's container and title keep their last visibility.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads

import androidx.core.view.isGone
import nz.co.fenrevel.fenrevel.databinding.HomeAdsDynamicBinding

fun HomeAdsDynamicBinding.hideAll() {
  with(this) {
    with(displayLayout) {
      skeletonShimmerLayout.isGone = true
      root.isGone = true
    }
    bannerLayout.run {
      root.isGone = true
      nativeContentAdView.isGone = true
    }
    stripeLayout.root.isGone = true
  }
}
