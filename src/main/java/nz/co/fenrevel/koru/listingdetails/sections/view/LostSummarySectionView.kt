/*
 * Shows the lost-listing summary as one section of the listing details screen in Jetpack Compose.
 * The public Render reads this section's data from the shared ListingViewModel and fetches the
 * section's delegate from it. It then passes both to a private Render, which lays out the
 * LostSummarySection composable. Accept-offer, decline-offer and relisted-item clicks flow back
 * through a listener to that delegate. A preview renders the same layout without any view model.
 */
package nz.co.fenrevel.koru.listingdetails.sections.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.SectionRenderer
import nz.co.fenrevel.koru.listingdetails.sections.delegate.LostSummarySectionDelegate
import nz.co.fenrevel.koru.listingdetails.sections.delegate.LostSummarySectionState
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel
import nz.co.fenrevel.summary.lost.LostSummaryEventListener
import nz.co.fenrevel.summary.lost.LostSummarySection
import nz.co.fenrevel.summary.lost.LostSummarySectionUiData
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
class LostSummarySectionView : SectionRenderer() {
    @Composable
    override fun Render(modifier: Modifier) {
        // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so sections
        // rendered under the same owner share one ListingViewModel.
        val viewModel = viewModel<ListingViewModel>()
        val section = Section.LostSummarySection
        // Observes only the data property of this section's LostSummarySectionState; the value
        // read below can be null.
        val uiData = viewModel.collectSectionAsStateWithLifecycle(
            sectionType = section,
            prop1 = LostSummarySectionState::data,
        )
        // The cast throws ClassCastException if the delegate registered for this section is not a
        // LostSummarySectionDelegate.
        val delegate = viewModel.getSectionDelegate(section) as LostSummarySectionDelegate
        // Built anew on each recomposition; each callback forwards to the delegate method of the
        // same name.
        val eventListener: LostSummaryEventListener = object : LostSummaryEventListener {
            override fun onAcceptOfferClick() {
                delegate.onAcceptOfferClick()
            }

            override fun onDeclineOfferClick() {
                delegate.onDeclineOfferClick()
            }

            override fun onRelistedItemClick() {
                delegate.onRelistedItemClick()
            }
        }
        // While data is null nothing is emitted, so the section takes no space on screen.
        uiData.value?.let {
            Render(modifier = modifier, uiData = it, eventListener = eventListener)
        }
    }

    @Composable
    private fun Render(
        modifier: Modifier,
        uiData: LostSummarySectionUiData,
        eventListener: LostSummaryEventListener,
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            LostSummarySection(state = uiData, eventListener = eventListener)
        }
    }

    /**
     * Calls the private Render directly with LostSummarySectionUiData.test and callbacks that do
     * nothing, so no ListingViewModel is needed.
     */
    @Preview
    @Composable
    internal fun RenderPreview() {
        TangramTheme {
            TGSurface {
                Render(
                    modifier = Modifier,
                    uiData = LostSummarySectionUiData.test,
                    object : LostSummaryEventListener {
                        override fun onAcceptOfferClick() {
                            // no-op for preview
                        }

                        override fun onDeclineOfferClick() {
                            // no-op for preview
                        }

                        override fun onRelistedItemClick() {
                            // no-op for preview
                        }
                    },
                )
            }
        }
    }
}
