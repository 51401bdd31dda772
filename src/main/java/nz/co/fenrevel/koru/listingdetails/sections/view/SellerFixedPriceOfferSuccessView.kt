/*
 * Shows the seller's confirmation after a fixed price offer was sent, and lets the seller withdraw
 * that offer. The public Render collects the section's data from ListingViewModel. Once the data
 * is non-null, it passes the data and a withdraw callback to the private Render overload, which
 * lays them out in a full-width column. Withdrawal goes straight to the view model's
 * withdrawFixedPriceOffer, not to a section delegate. The top-level preview stacks three variants
 * of the test data: unchanged, all offers declined, and expired.
 */
package nz.co.fenrevel.koru.listingdetails.sections.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.summary.fpo.SellerFixedPriceOfferSuccessSection
import nz.co.fenrevel.summary.fpo.SellerFixedPriceOfferSuccessSectionUiData
import nz.norbenex.compose.TGSurface
import androidx.lifecycle.viewmodel.compose.viewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.delegate.SellerFixedPriceOfferSuccessState
import nz.co.fenrevel.koru.listingdetails.sections.SectionRenderer
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel
import nz.norbenex.compose.theme.TangramTheme

@Preview(showBackground = true)
@Composable
fun SellerFixedPriceOfferSuccessPreview() {
    TGSurface {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SellerFixedPriceOfferSuccessSection(
                state = SellerFixedPriceOfferSuccessSectionUiData.test,
                onWithdrawConfirmed = { })
            SellerFixedPriceOfferSuccessSection(
                state = SellerFixedPriceOfferSuccessSectionUiData.test.copy(
                    allDeclined = true,
                    hasExpired = false
                ),
                onWithdrawConfirmed = { })
            SellerFixedPriceOfferSuccessSection(
                state = SellerFixedPriceOfferSuccessSectionUiData.test.copy(
                    allDeclined = false,
                    hasExpired = true
                ),
                onWithdrawConfirmed = { })
        }
    }
}

@Instrumented
class SellerFixedPriceOfferSuccessView : SectionRenderer() {
    @Composable
    override fun Render(modifier: Modifier) {
        val viewModel = viewModel<ListingViewModel>()
        // prop1 selects which property of the section state is collected. .value reads it during
        // composition, so a new value triggers another recomposition.
        val uiData = viewModel.collectSectionAsStateWithLifecycle(
            sectionType = Section.SellerFixedPriceOfferSuccessSection,
            prop1 = SellerFixedPriceOfferSuccessState::data,
        ).value

        // With null data nothing is rendered and no withdraw callback is created.
        uiData?.let { data ->
            Render(modifier, data, onWithdraw = { viewModel.withdrawFixedPriceOffer() })
        }
    }

    @Composable
    private fun Render(
        modifier: Modifier,
        data: SellerFixedPriceOfferSuccessSectionUiData,
        onWithdraw: () -> Unit,
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SellerFixedPriceOfferSuccessSection(
                state = data,
                onWithdrawConfirmed = { onWithdraw() },
            )
        }
    }

    @Composable
    @Preview
    internal fun RenderPreview() {
        TangramTheme {
        }
    }
}
