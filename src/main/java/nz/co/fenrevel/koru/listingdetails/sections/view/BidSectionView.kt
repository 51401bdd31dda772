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

@Instrumented
internal class BidSectionView : SectionRenderer() {
    @Composable
    override fun Render(modifier: Modifier) {
        val viewModel: ListingViewModel = viewModel()

        // The cast assumes the view model registers a BidSectionDelegate for Section.BidSection;
        // any other type throws ClassCastException here.
        val bidSectionDelegate = viewModel.getSectionDelegate(Section.BidSection) as BidSectionDelegate
        val bidSectionState: BidSectionState? = viewModel.collectSectionAsStateWithLifecycle(Section.BidSection, BidDelegateState::data).value

        // Nothing is drawn until the delegate has produced data, so the section takes no space
        // while its state is null.
        if (bidSectionState != null) {
            BidSection(
                modifier = modifier,
                state = bidSectionState,
                onBidHistoryClicked = remember(bidSectionDelegate) { bidSectionDelegate::onBidHistoryClick },
                onPlaceBidClicked = remember(bidSectionDelegate) { bidSectionDelegate::onPlaceBidClick }
            )
        }
    }

    @Preview
    @Composable
    fun PreviewRenderSection() {
        TangramTheme {
            RenderSection(Modifier)
        }
    }
}
