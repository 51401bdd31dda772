/*
 * Renders the summary section of a listing-details screen from the section state held in
 * ListingViewModel. The public Render gets the summary delegate and collects the section's data in
 * a lifecycle-aware way. It sends SummarySection click events to the delegate and draws nothing
 * while the data is null. A private Render overload holds the layout, so the preview can reuse it
 * with test data and no view model.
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
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.SectionRenderer
import nz.co.fenrevel.koru.listingdetails.sections.delegate.SummarySectionDelegate
import nz.co.fenrevel.koru.listingdetails.sections.delegate.SummarySectionState
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel
import nz.co.fenrevel.summary.SummarySection
import nz.co.fenrevel.summary.SummarySectionClickEventListener
import nz.co.fenrevel.summary.SummarySectionUiData
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

class SummarySectionView : SectionRenderer() {

    @Composable
    override fun Render(modifier: Modifier) {
        // With a null key the lookup uses the default key for the class, so calls under the same
        // ViewModelStoreOwner get the same instance.
        val viewModel: ListingViewModel =
            viewModel<ListingViewModel>(key = null)
        // The cast throws ClassCastException if the delegate registered for SummarySection is not
        // a SummarySectionDelegate.
        val delegate = viewModel.getSectionDelegate(Section.SummarySection) as SummarySectionDelegate
        // getData maps each SummarySectionState to its nullable data field, and the returned
        // state's value is that data.
        val state = viewModel.collectSectionAsStateWithLifecycle<SummarySectionState, SummarySectionUiData?>(
            sectionToCollect = Section.SummarySection,
            getData = { it.data }
        )
        // The listener is rebuilt on each recomposition and forwards the click straight to the
        // delegate.
        val listener = object : SummarySectionClickEventListener {
            override fun onAddListerComment() {
                delegate.onAddListerComment()
            }
        }
        val uiData : SummarySectionUiData? = state.value
        // While the data is null, nothing is emitted, so the section takes no space.
        uiData?.let {
            Render(
                modifier = modifier,
                data = uiData,
                listener = listener
            )
        }

    }

    @Composable
    private fun Render(
        modifier: Modifier,
        data: SummarySectionUiData,
        listener: SummarySectionClickEventListener
    ) {
        // fillMaxWidth is chained after the caller's modifier, so the section always spans the
        // full width.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier.fillMaxWidth()
        ) {
            SummarySection(data = data, listener = listener)
        }
    }

    /**
     * The preview uses the test data and a no-op listener, so it needs no view model or delegate.
     */
    @Preview
    @Composable
    internal fun RenderPreview() {
        TangramTheme {
            TGSurface {
                Render(
                    modifier = Modifier,
                    data = SummarySectionUiData.test,
                    listener = object : SummarySectionClickEventListener {
                        override fun onAddListerComment() {}
                    }
                )
            }
        }
    }
}
