/*
 * Shows an insurance banner on a listing detail screen. The banner entry is picked once, at
 * construction, by matching the listing's category against each config entry's category prefix.
 * updateView sets the banner title and a click handler that records an analytics event and opens
 * the configured URL in a custom tab. The click does this only when the URL is https. The
 * constructor is private, so instances come only from newInstance.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.URLUtil

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.FenreVelInsuranceWebsite
import nz.co.fenrevel.fenrevel.config.subconfig.InsuranceBannerModel
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsInsuranceSectionBinding
import nz.co.fenrevel.webview.api.TMWebViewUtil
import nz.co.fenrevel.wrapper.model.Listing

@Deprecated("")
@Instrumented
class TMInsuranceSection private constructor(
    private val binding: CellListingDetailsInsuranceSectionBinding,
    listing: Listing,
    insuranceConfig: List<InsuranceBannerModel>,
    private val analytics: Analytics
) : ListingDetailViewHolder<AdditionalInfo>(binding.root) {

    /**
     * This stays null when no config entry matches, and updateView then leaves the view untouched.
     */
    private var insuranceModel: InsuranceBannerModel? = null

    init {
        val category = listing.category
        // The first matching entry wins, so config order matters. With prefixes "A" then "AB" and
        // the category "ABC", the "A" entry is chosen.
        insuranceModel = insuranceConfig.firstOrNull {
            category.startsWith(it.categoryMcat)
        }
    }

    override fun updateView(
        context: Context,
        listing: Listing,
        additionalInfo: AdditionalInfo?
    ) {
        insuranceModel?.let { model ->
            binding.primaryTextView.text = model.title
            val urlString = model.urlString
            binding.container.setOnClickListener {
                // For a URL that is not https, the tap does nothing and no analytics event is
                // sent.
                if (URLUtil.isHttpsUrl(urlString)) {
                    analytics.track(FenreVelInsuranceWebsite)
                    // The context passed to updateView must be an Activity for this cast to
                    // succeed.
                    TMWebViewUtil.launchCustomTab(context as Activity, urlString, true)
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(
            context: Context,
            parent: ViewGroup,
            listing: Listing,
            insuranceConfig: List<InsuranceBannerModel>,
            analytics: Analytics
        ): TMInsuranceSection {
            val binding = CellListingDetailsInsuranceSectionBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return TMInsuranceSection(
                binding,
                listing,
                insuranceConfig,
                analytics
            )
        }
    }
}
