/*
 * Shows the selling summary section of a listing's details in Compose. The public Render reads
 * this section's data from the shared ListingViewModel and builds an event listener that passes
 * the two user actions to the section's delegate. The private Render then draws that data through
 * the SellingSummarySection composable, placed in a full-width column. RenderPreview runs the same
 * private Render with test data and callbacks that do nothing.
 */
package nz.co.fenrevel.koru.listingdetails.sections.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.SectionRenderer
import nz.co.fenrevel.koru.listingdetails.sections.delegate.SellingSummarySectionDelegate
import nz.co.fenrevel.koru.listingdetails.sections.delegate.SellingSummarySectionState
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel
import nz.co.fenrevel.summary.selling.SellingSummaryEventListener
import nz.co.fenrevel.summary.selling.SellingSummarySection
import nz.co.fenrevel.summary.selling.SellingSummarySectionUiData
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
class SellingSummarySectionView : SectionRenderer() {
    @Composable
    override fun Render(modifier: Modifier) {
        // viewModel() returns the ListingViewModel of the nearest ViewModelStoreOwner, so every
        // section in that owner shares the same state and delegates.
        val viewModel = viewModel<ListingViewModel>()
        val section = Section.SellingSummarySection
        // The data property is delegated, so each read of it recomposes this function when the
        // section state's data field changes.
        val data by viewModel.collectSectionAsStateWithLifecycle(section, SellingSummarySectionState::data)
        // The cast throws if the delegate registered for this section is not a
        // SellingSummarySectionDelegate.
        val delegate = viewModel.getSectionDelegate(section) as SellingSummarySectionDelegate
        // A new listener object is made on each recomposition.
        val eventListener = object : SellingSummaryEventListener {
            override fun onAddListerComment() {
                delegate.onAddListerComment()
            }
            override fun onSellerOffersClick() {
                delegate.onSellerOffersClick()
            }
        }

        // While data is null, nothing is emitted, so the section takes up no space.
        data?.let {
            Render(modifier = modifier, data = it, eventListener = eventListener)
        }
    }

    @Composable
    private fun Render(
        modifier: Modifier,
        data: SellingSummarySectionUiData,
        eventListener: SellingSummaryEventListener
    ) {
        // fillMaxWidth is chained after the caller's modifier, so the caller's modifiers apply
        // first.
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SellingSummarySection(state = data, sellingSummaryListener = eventListener)
        }
    }

    @Composable
    internal fun RenderPreview() {
        TangramTheme {
            TGSurface {
                // Calls the private Render directly, so the preview needs no view model.
                Render(
                    modifier = Modifier,
                    data = SellingSummarySectionUiData.getTest(),
                    eventListener = object: SellingSummaryEventListener {
                        override fun onAddListerComment() {  }
                        override fun onSellerOffersClick() {  }
                    }
                )
            }
        }
    }
}
