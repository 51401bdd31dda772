/*
 * Connects the other-options section to the listing screen's section rendering. Render gets the
 * ListingViewModel from viewModel(), collects this section's uiState with lifecycle awareness, and
 * passes it to OtherOptions. Clicks are routed by type: AddToWatchlist goes to the view model's
 * watchlist toggle, and every other section goes to the section delegate. The preview uses fixed
 * sample state and a no-op callback, with no view model.
 */
package nz.co.fenrevel.koru.listingdetails.sections.view.otheroptions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.SectionRenderer
import nz.co.fenrevel.koru.listingdetails.sections.delegate.OtherOptionsSectionDelegate
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel
import nz.norbenex.compose.theme.TangramTheme

internal class OtherOptionsSectionView : SectionRenderer() {

    @Composable
    override fun Render(modifier: Modifier) {
        val viewModel: ListingViewModel = viewModel()
        val section = Section.OtherOptionsSection
        // The cast requires the view model to return an OtherOptionsSectionDelegate for
        // OtherOptionsSection; any other type throws ClassCastException.
        val sectionDelegate = viewModel.getSectionDelegate(section) as OtherOptionsSectionDelegate
        val state = viewModel
            .collectSectionAsStateWithLifecycle(section, OtherOptionsSectionDelegate.SectionState::uiState).value ?: return

        OtherOptions(
            state = state,
            onSectionClick = {
                if (it is OtherOptionsViewState.Section.AddToWatchlist) {
                    viewModel.changeWatchListStatus()
                } else {
                    sectionDelegate.onSectionClick(it)
                }
            }
        )
    }

    @Preview
    @Composable
    internal fun RenderPreview() {
        TangramTheme {
            OtherOptions(
                state = OtherOptionsViewState(
                    sections = listOf(
                        OtherOptionsViewState.Section.AddToWatchlist(isOnWatchlist = false),
                        OtherOptionsViewState.Section.ShareThisListing,
                        OtherOptionsViewState.Section.ReportThisListing
                    )
                ),
                onSectionClick = {}
            )
        }
    }
}
