/*
 * Draws the summary section for a listing that did not sell, using data from the shared
 * ListingViewModel. The public Render gets the view model, collects this section's data and
 * delegate, and passes them to the private Render, which puts UnSoldSummarySection in a full-width
 * column. Clicks go back to the delegate's onRelistedItemClick.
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
import nz.co.fenrevel.koru.listingdetails.sections.delegate.UnSoldSummarySectionDelegate
import nz.co.fenrevel.koru.listingdetails.sections.delegate.UnSoldSummarySectionState
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel
import nz.co.fenrevel.summary.unsold.UnSoldSummarySection
import nz.co.fenrevel.summary.unsold.UnSoldSummarySectionUiData
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
class UnSoldSummarySectionView : SectionRenderer() {

    @Composable
    override fun Render(modifier: Modifier) {
        val viewModel = viewModel<ListingViewModel>()
        // Only the data property of this section's state is selected; while it is null nothing is
        // drawn.
        val state = viewModel.collectSectionAsStateWithLifecycle(Section.UnSoldSummarySection, UnSoldSummarySectionState::data)
        // Cast to the concrete delegate type so the click can reach onRelistedItemClick.
        val sectionDelegate = viewModel.getSectionDelegate(Section.UnSoldSummarySection) as UnSoldSummarySectionDelegate
        state.value?.let { data ->
            Render(
                modifier = modifier,
                data = data,
                onClick = {
                    sectionDelegate.onRelistedItemClick()
                }
            )
        }
    }

    @Composable
    private fun Render(modifier: Modifier, data: UnSoldSummarySectionUiData, onClick: () -> Unit) {

        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            UnSoldSummarySection(
                state = data,
                onClick = onClick
            )
        }
    }

    @Composable
    @Preview
    internal fun RenderPreview() {
        // Sample values for a listing that is not withdrawn: 5 watchers, 100 views, 3 bids and a
        // buy-now of 150.0.
        val data = UnSoldSummarySectionUiData(
            isListingWithdrawn = false,
            watcherCount = 5,
            viewCount = 100,
            bidCount = 3,
            buyNow = 150.0
        )
        TangramTheme {
            TGSurface {
                // Calls the section directly with no click handler, skipping the column and the
                // view model.
                UnSoldSummarySection(state = data)
            }
        }
    }
}
