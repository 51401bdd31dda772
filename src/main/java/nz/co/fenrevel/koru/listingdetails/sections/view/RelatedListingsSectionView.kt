/*
 * Renders the related-listings section with Compose. Render gets the ListingViewModel, casts its
 * delegate for this section to RelatedListingsDelegate, and collects that section's uiState with
 * lifecycle awareness. When the state is present, it goes to RelatedListingsSection along with the
 * delegate's watchlist and listing click handlers. The preview follows the same path with a
 * Loading state.
 */
package nz.co.fenrevel.koru.listingdetails.sections.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.SectionRenderer
import nz.co.fenrevel.koru.listingdetails.sections.delegate.RelatedListingsDelegate
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel
import nz.co.fenrevel.torvinex.related.RelatedListingsSection
import nz.co.fenrevel.torvinex.related.RelatedListingsSectionState
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
internal class RelatedListingsSectionView : SectionRenderer() {

    @Composable
    override fun Render(modifier: Modifier) {
        val viewModel = viewModel<ListingViewModel>()
        // The cast throws ClassCastException if the view model holds another delegate type for
        // this section.
        val sectionDelegate = viewModel.getSectionDelegate(Section.RelatedListingsSection)
                as RelatedListingsDelegate
        val sectionState by viewModel.collectSectionAsStateWithLifecycle(
            Section.RelatedListingsSection,
            RelatedListingsDelegate.SectionState::uiState
        )
        // While the collected state is null nothing is emitted, so the section stays absent until
        // the delegate supplies a ui state.
        sectionState?.let {
            RenderRelatedListingsSection(
                modifier,
                it,
                sectionDelegate::onWatchlistClick,
                sectionDelegate::onListingClick
            )
        }
    }

    @Composable
    private fun RenderRelatedListingsSection(
        modifier: Modifier = Modifier,
        state: RelatedListingsSectionState,
        onWatchlistClick: (String, Boolean) -> Unit,
        onListingClick: (String) -> Unit,
    ) {
        RelatedListingsSection(modifier, state, onWatchlistClick, onListingClick)
    }

    @Composable
    @Preview
    internal fun RenderPreview() {
        TangramTheme {
            // No modifier is given, so the default Modifier applies, and both click handlers
            // ignore their arguments.
            RenderRelatedListingsSection(
                state = RelatedListingsSectionState.Loading("More stuff you may like"),
                onWatchlistClick = { _, _ -> },
                onListingClick = {},
            )
        }
    }

}
