/*
 * Renders the make-an-offer section of a listing from the shared ListingViewModel, and shows
 * MakeAnOffer only once the section state holds data. Render looks up the section's delegate and
 * collects the section's data property as lifecycle-aware state, so each new value recomposes the
 * view. Taps on the offer button go back to the delegate. Two previews draw MakeAnOffer directly,
 * one with a null state and one with a sample buyer state.
 */
package nz.co.fenrevel.koru.listingdetails.sections.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import nz.co.fenrevel.torvinex.makeoffer.ListingOfferViewState
import nz.co.fenrevel.torvinex.makeoffer.MakeAnOffer
import nz.norbenex.compose.TGSurface
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.SectionRenderer
import nz.co.fenrevel.koru.listingdetails.sections.delegate.MakeAnOfferSectionDelegate
import nz.co.fenrevel.koru.listingdetails.sections.delegate.MakeAnOfferSectionState
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel
import nz.norbenex.compose.theme.TangramTheme

@Preview(showBackground = true)
@Composable
fun MakeAnOfferSectionPreview() {
    TGSurface {
        MakeAnOffer(
            makeOfferClicked = {},
            state = null
        )
    }
}

@Instrumented
class MakeAnOfferSectionView : SectionRenderer() {

    @Composable
    override fun Render(modifier: Modifier) {
        // viewModel() returns the ListingViewModel scoped to the current ViewModelStoreOwner, so
        // sections rendered under the same owner share one instance.
        val viewModel = viewModel<ListingViewModel>()

        // The cast throws ClassCastException if the delegate registered for this section is of
        // another type.
        val delegate = viewModel.getSectionDelegate(Section.MakeAnOfferSection) as MakeAnOfferSectionDelegate
        val data = viewModel.collectSectionAsStateWithLifecycle(
            sectionType = Section.MakeAnOfferSection,
            prop1 = MakeAnOfferSectionState::data,
        ).value

        // While data is null nothing is emitted, so the section takes no space until its state
        // arrives.
        data?.let {
            MakeAnOffer(
                modifier = modifier,
                state = it,
                makeOfferClicked = delegate::onMakeAnOfferClicked,
            )
        }
    }

    @Preview(showBackground = true, showSystemUi = true)
    @Composable
    fun PreviewRenderSection() {
        TangramTheme {
            MakeAnOffer(
                modifier = Modifier,
                state = ListingOfferViewState.BuyerOfferViewState(
                    offerCardViewState = null,
                    offerStatusMessage = null,
                    offerSuggestedPrice = 750.0,
                    isMakeOfferButtonEnabled = true,
                    isOfferStatusMessageInError = false,
                ),
                makeOfferClicked = {},
            )
        }
    }
}
