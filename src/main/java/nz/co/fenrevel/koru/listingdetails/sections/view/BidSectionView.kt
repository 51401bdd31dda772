/*
 * Draws a listing's bid area from state held by the shared ListingViewModel. Render gets the bid
 * delegate and the bid section's data, then passes that data and two click callbacks to
 * BidSection. Each click goes back to the delegate. Nothing is drawn while the data is null.
 */
package nz.co.fenrevel.koru.listingdetails.sections.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.SectionRenderer
import nz.co.fenrevel.koru.listingdetails.sections.delegate.BidSectionDelegate
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel
import nz.co.fenrevel.torvinex.bid.BidSection
import nz.co.fenrevel.torvinex.bid.BidSectionState
import nz.norbenex.compose.theme.TangramTheme
import nz.co.fenrevel.koru.listingdetails.sections.delegate.BidSectionState as BidDelegateState
import nz.co.fenrevel.torvinex.bid.BidStatus
import nz.co.fenrevel.torvinex.bid.ReserveState

@Instrumented
internal class BidSectionView : SectionRenderer() {
    @Composable
    override fun Render(modifier: Modifier) {
        val viewModel: ListingViewModel = viewModel()

        // The cast fails at runtime if the delegate for Section.BidSection is not a
        // BidSectionDelegate.
        val bidSectionDelegate = viewModel.getSectionDelegate(Section.BidSection) as BidSectionDelegate
        // Only the data part of the bid section's delegate state is read here, and a null value
        // leaves the section empty.
        val bidSectionState: BidSectionState? = viewModel.collectSectionAsStateWithLifecycle(Section.BidSection, BidDelegateState::data).value

        if (bidSectionState != null) {
            BidSection(
                modifier = modifier,
                state = bidSectionState,
                onBidHistoryClick = remember<() -> Unit>(bidSectionDelegate) { { bidSectionDelegate.onBidHistoryClick() } },
                onPlaceBidClick = remember<() -> Unit>(bidSectionDelegate) { { bidSectionDelegate.onPlaceBidClick() } }
            )
        }
    }

    @Preview
    @Composable
    fun PreviewRenderSection() {
        TangramTheme {
            RenderSection(Modifier, Section.BidSection)
        }
    }
}

@Preview(showBackground = true)
@Composable
fun BidSectionPreview() {
    // Fixed sample state with no-op callbacks lets this preview render without a view model.
    val state = BidSectionState(
        currentPrice = 10.0,
        reserveState = ReserveState.NOT_MET,
        bidStatus = BidStatus.NONE,
        bidCount = 3,
        hasBuyNow = false,
        hasValidAutoBid = false,
        serviceFees = "+0.99 service fees",
    )

    BidSection(
        state = state,
        onPlaceBidClick = {},
        onBidHistoryClick = {}
    )
}
