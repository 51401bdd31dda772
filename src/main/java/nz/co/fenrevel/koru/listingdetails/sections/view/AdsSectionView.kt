/*
 * Renders the listing's advertisement section in Compose. The public Render gets the
 * ListingViewModel and collects the ads section's ad request with lifecycle awareness. It then
 * passes that request to AdvertisementSection with 24 dp of vertical padding. A private overload
 * takes the Async state directly, so the preview can draw a loading state without a view model.
 */
package nz.co.fenrevel.koru.listingdetails.sections.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.SectionRenderer
import nz.co.fenrevel.koru.listingdetails.sections.delegate.AdvertisementSectionState
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel
import nz.co.fenrevel.torvinex.ads.AdDetails
import nz.co.fenrevel.torvinex.ads.AdvertisementSection
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
class AdsSectionView: SectionRenderer() {

     @Composable
    override fun Render(modifier: Modifier) {
        val viewModel: ListingViewModel = viewModel()

        // Reading .value here makes the section recompose whenever the collected ad request
        // changes; it is null while none is present.
        val adsSectionState = viewModel.collectSectionAsStateWithLifecycle(
            sectionType = Section.AdsSection,
            prop1 = AdvertisementSectionState::adRequest
        ).value

        // Nothing is shown until the ad request state is available
        if (adsSectionState != null) {
            AdvertisementSection(
                adsSectionState,
                modifier.padding(vertical = 24.dp)
            )
        }
    }

    @Composable
    private fun Render(modifier: Modifier, adsSectionState: Async<AdDetails>) {
        AdvertisementSection(
            adsSectionState,
            modifier.padding(vertical = 24.dp)
        )
    }

    @Composable
    internal fun RenderPreview() {
        TangramTheme {
            TGSurface {
                // Previews the loading state through the private overload, bypassing the view
                // model.
                Render(Modifier, Async.Loading(null))
            }
        }
    }
}
