/*
 * Shows an ad view taken from the section delegate's data in the cell's ad container, and hides
 * the placeholder image once the ad view is attached.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.gms.ads.admanager.AdManagerAdView
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.fenrevel.databinding.CellMrecBinding
import nz.co.fenrevel.fenrevel.fragment.listings.SectionDelegate
import nz.co.fenrevel.wrapper.model.Listing

class MRecLdpAdSection(
  private val binding: CellMrecBinding
) : ListingDetailViewHolder<AdditionalInfo>(binding.root, false) {

  override fun updateView(context: Context, listing: Listing, additionalInfo: AdditionalInfo?) {
    val sectionDelegate: SectionDelegate<*>? = delegate
    // A null delegate, null data or data of any other type leaves the placeholder showing.
    sectionDelegate?.data?.let { data ->
      if (data is AdManagerAdView) attachAdView(data)
    }
  }

  private fun attachAdView(adView: AdManagerAdView) {
    with(binding) {
      (adView.parent as? ViewGroup)?.removeView(adView)
      adPlaceholderImageview.isVisible = false
      adContainer.addView(adView)
    }
  }

  companion object {
    @JvmStatic
    fun newInstance(context: Context, parent: ViewGroup): MRecLdpAdSection {
      val binding = CellMrecBinding.inflate(LayoutInflater.from(context), parent, false)
      return MRecLdpAdSection(binding)
    }
  }
}
