/*
 * Recycled cell for a banner ad. setAdType sizes the cell from the banner params built for a
 * search ad type. bind either shows the placeholder image or attaches the ad's view to the ad
 * container.
 */
package nz.co.fenrevel.fenrevel.component.ads

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.BannerAd
import nz.co.fenrevel.search.api.model.domain.SearchAdType
import nz.co.fenrevel.fenrevel.databinding.CellAdBannerBinding
import nz.co.fenrevel.fenrevel.feature.advertising.addTo
import nz.co.fenrevel.fenrevel.feature.advertising.applyBannerParams
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.BannerParams

class BannerAdViewHolder(private val binding: CellAdBannerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun setAdType(type: SearchAdType) {
        binding.applyBannerParams(BannerParams.Builder(type).build())
    }

    fun bind(data: BannerAd) {
        // With no ad view yet the placeholder stays shown; otherwise it is made INVISIBLE, so it
        // still keeps its space in the layout.
        if (data.adView == null) {
            binding.placeholderImageView.visibility = View.VISIBLE
        } else {
            binding.placeholderImageView.visibility = View.INVISIBLE
            data.adView?.addTo(binding.adContainer)
        }
    }
}
