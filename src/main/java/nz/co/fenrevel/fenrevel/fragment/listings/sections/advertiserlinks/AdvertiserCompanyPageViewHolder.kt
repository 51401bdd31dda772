/*
 * A listing-details view holder that draws CompanyPageView inside the Tangram theme and a surface.
 * It sends clicks to the listener's onCompanyPageClicked. The sub-config object is fixed at
 * construction, and its company page flag decides whether the advertiser link shows. newInstance
 * builds the ComposeView from the parent's context.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.advertiserlinks

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.config.subconfig.JobsSubConfig
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ListingDetailViewHolder
import nz.co.fenrevel.fenrevel.fragment.listings.ui.compose.CompanyPageView
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

/**
 * The link to the advertiser's company page on the listing details, shown while the jobs company
 * page flag is on.
 */
@Instrumented
class AdvertiserCompanyPageViewHolder(
    private val composeView: ComposeView,
    private val jobsSubConfig: JobsSubConfig,
    private val listener: AdvertiserLinkActionListener,
) : ListingDetailViewHolder<AdditionalInfo>(composeView) {
    init {
        // The composition is disposed when the view tree's lifecycle is destroyed, not on detach.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    override fun updateView(context: Context, listing: Listing, additionalInfo: AdditionalInfo?) {
        // Each update replaces the content, so the view shows the last listing passed.
        composeView.setContent {
            TangramTheme {
                TGSurface {
                    CompanyPageView(
                        listing = listing,
                        clickListener = { listener.onCompanyPageClicked() },
                        showAdvertiserLink = jobsSubConfig.jobCompanyPageFlag,
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Unlike the other sections, this takes no Context. The ComposeView is built from the
         * parent's context and is not added to the parent here.
         */
        @JvmStatic
        fun newInstance(
            parent: ViewGroup,
            jobsSubConfig: JobsSubConfig,
            listener: AdvertiserLinkActionListener,
        ): AdvertiserCompanyPageViewHolder =
            AdvertiserCompanyPageViewHolder(ComposeView(parent.context), jobsSubConfig, listener)
    }
}
