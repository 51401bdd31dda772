package nz.co.fenrevel.fenrevel.fragment.listings.sections.util

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.launch
import nz.co.fenrevel.fenrevel.fragment.listings.sections.summary.QuickRelistPriceDropBottomSheetFragment
import nz.co.fenrevel.fenrevel.fragment.listings.sections.summary.RelistBottomSheetPresenter
import nz.co.fenrevel.fenrevel.fragment.listings.sections.summary.RelistModalBottomSheetFragment
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager
import nz.co.fenrevel.fenrevel.util.isMarketplaceListing
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
class RelistExtensions {

    fun openPriceDropBottomSheet(
        quickRelistPriceDropEnabled: Boolean,
        listing: Listing?,
        sellItemNavigationManager: SellItemNavigationManager,
        parentFragmentManager: FragmentManager,
        presenter: RelistBottomSheetPresenter?,
        viewLifecycleOwner: LifecycleOwner,
        onDismiss: () -> Unit
    ) {
        // The price drop sheet is offered only for marketplace listings that can't be relisted
        // through Koru and whose buy now, reserve and start prices are all eligible.
        // Any other listing goes straight to the presenter's quick relist.
        if (quickRelistPriceDropEnabled &&
            listing != null &&
            !listing.canRelistUsingKoru() &&
            listing.isMarketplaceListing &&
            RelistModalBottomSheetFragment.isEligiblePrice(listing.buyNowPrice) &&
            RelistModalBottomSheetFragment.isEligiblePrice(listing.reservePrice) &&
            RelistModalBottomSheetFragment.isEligiblePrice(listing.startPrice)
        ) {
            // A sheet already in the fragment manager means one is showing, so a second tap must
            // not stack another copy on top.
            val quickRelistBottomSheetInstance =
                parentFragmentManager.fragments.firstOrNull { it is QuickRelistPriceDropBottomSheetFragment }
            // When a sheet is already open, nothing happens: onDismiss is not called and quick
            // relist is not started.
            if (quickRelistBottomSheetInstance == null) {
                QuickRelistPriceDropBottomSheetFragment.newInstance(
                    listing = listing,
                    sellItemNavigationManager = sellItemNavigationManager
                ).start(parentFragmentManager)

                // Runs right after the sheet is started, not when the sheet itself is dismissed.
                onDismiss.invoke()
            }
            // Returning here keeps an eligible listing from also going through quick relist below.
            return
        }

        if (listing != null) {
            // Launched in the given owner's lifecycle scope, so the relist call is cancelled if that
            // owner is destroyed first; a null presenter makes this a no-op.
            viewLifecycleOwner.lifecycleScope.launch {
                presenter?.onQuickRelistClicked(listing)
            }
        }
    }
}
