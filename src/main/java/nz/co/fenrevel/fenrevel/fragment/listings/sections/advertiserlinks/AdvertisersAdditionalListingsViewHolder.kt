/*
 * Shows the advertiser's other-listings link as a Compose row inside a view-based list cell. The
 * holder owns one ComposeView, and each updateView call replaces its content with
 * OtherListingsView for the given listing, passing a tap on to the listener's
 * onOtherListingsClicked.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.advertiserlinks

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ListingDetailViewHolder
import nz.co.fenrevel.fenrevel.fragment.listings.ui.compose.OtherListingsView
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

/**
 * The link to the advertiser's other listings on the listing details.
 */
@Instrumented
class AdvertisersAdditionalListingsViewHolder(
    private val composeView: ComposeView,
    private val listener: AdvertiserLinkActionListener,
) : ListingDetailViewHolder<AdditionalInfo>(composeView) {
    init {
        // The composition lives until the view tree's lifecycle is destroyed, not only until the
        // row leaves the window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    override fun updateView(context: Context, listing: Listing, additionalInfo: AdditionalInfo?) {
        // additionalInfo is not used, and each call replaces the content set by the previous one.
        composeView.setContent {
            TangramTheme {
                TGSurface {
                    OtherListingsView(
                        listing = listing,
                        clickListener = { listener.onOtherListingsClicked() },
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Builds the ComposeView from the parent's context only; the view is not added to the
         * parent here.
         */
        @JvmStatic
        fun newInstance(parent: ViewGroup, listener: AdvertiserLinkActionListener): AdvertisersAdditionalListingsViewHolder =
            AdvertisersAdditionalListingsViewHolder(ComposeView(parent.context), listener)
    }
}
