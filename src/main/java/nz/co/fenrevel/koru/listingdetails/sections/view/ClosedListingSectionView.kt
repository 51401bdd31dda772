/*
 * Draws the closed-listing section of the listing details screen from a shared ListingViewModel.
 * Render finds the view model through the nearest ViewModelStoreOwner, fetches this section's
 * delegate and collects the section's state, then draws ClosedListingSection only once that state
 * holds data. Bid-history taps go to the delegate. Two previews follow: one renders through
 * RenderSection inside the theme, the other uses a fixed sample state.
 */
package nz.co.fenrevel.koru.listingdetails.sections.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.SectionRenderer
import nz.co.fenrevel.koru.listingdetails.sections.delegate.ClosedListingSectionDelegate
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel
import nz.co.fenrevel.torvinex.closed.ClosedListingSection
import nz.norbenex.compose.theme.TangramTheme
import nz.co.fenrevel.torvinex.bid.ReserveState
import nz.co.fenrevel.torvinex.closed.ClosedListingSectionState

@Instrumented
public class ClosedListingSectionView : SectionRenderer() {

    @Composable
    override fun Render(modifier: Modifier) {
        // With no owner in the composition this throws instead of drawing. The owner's default
        // creation extras are passed when it offers them, otherwise empty extras, so sections
        // under the same owner get the same stored instance.
        val viewModel = LocalViewModelStoreOwner.current?.let { owner ->
            viewModel<ListingViewModel>(
                viewModelStoreOwner = owner,
                extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            )
        } ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val section = Section.ClosedListingSection
        // The cast throws if the view model maps this section to a different delegate type.
        val delegate = viewModel.getSectionDelegate(section) as ClosedListingSectionDelegate
        // The selector reads the data field of the delegate-package state type, which differs from
        // the imported UI state of the same name; reading value makes recomposition follow
        // updates.
        val sectionState = viewModel.collectSectionAsStateWithLifecycle(section, nz.co.fenrevel.koru.listingdetails.sections.delegate.ClosedListingSectionState::data).value
        // While data is null, nothing is drawn.
        sectionState?.let { state ->
            ClosedListingSection(
                modifier = modifier,
                state = state,
                onBidHistoryClick = delegate::onBidHistoryClick,
            )
        }
    }

    @Preview(
        showBackground = true,
        backgroundColor = 0xFFFFFFFF
    )
    @Composable
    fun PreviewRenderSection() {
        // Theme and surface supply the background colour behind the previewed section.
        TangramTheme {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                color = TangramTheme.colors.TGBackgroundColor,
            ) {
                RenderSection(modifier = Modifier.fillMaxWidth(), section = Section.ClosedListingSection)
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ClosedListingSectionPreview() {
    // Fixed sample: reserve met, five bids, not buy-now-only, with a no-op click handler.
    ClosedListingSection(
        state = ClosedListingSectionState(
            price = "$5.99",
            buyNowOnly = false,
            reserveState = ReserveState.MET,
            bidCount = 5
        ),
        onBidHistoryClick = {}
    )
}
