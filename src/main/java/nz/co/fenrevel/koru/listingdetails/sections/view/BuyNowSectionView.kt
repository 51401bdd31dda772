/*
 * Draws a listing's Buy Now area and, when the error flag is set, an error dialog over it. Render
 * reads two parts of the Buy Now section state from the shared ListingViewModel: the display data
 * and an error flag. It passes the data, plus buy and add-to-cart callbacks, to BuyNowSection. The
 * dialog's message and its button handlers come from the delegate's errorDialogData.
 */
package nz.co.fenrevel.koru.listingdetails.sections.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.listingdetails.R
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.SectionRenderer
import nz.co.fenrevel.koru.listingdetails.sections.delegate.BuyNowSectionDelegate
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel
import nz.co.fenrevel.torvinex.buynow.BuyNowSection
import nz.co.fenrevel.torvinex.buynow.BuyNowSectionState
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.theme.TangramTheme
import nz.co.fenrevel.koru.listingdetails.sections.delegate.BuyNowSectionState as BuyNowDelegateState

@Instrumented
internal class BuyNowSectionView : SectionRenderer() {
    @Composable
    override fun Render(modifier: Modifier) {
        val viewModel: ListingViewModel = viewModel()

        // The cast fails at runtime if the delegate for Section.BuyNowSection is of another type.
        val delegate = viewModel.getSectionDelegate(Section.BuyNowSection) as BuyNowSectionDelegate
        val sectionState: BuyNowSectionState? = viewModel.collectSectionAsStateWithLifecycle(Section.BuyNowSection, BuyNowDelegateState::data).value
        // Read by property delegation, so each access reads the collected state's current value,
        // which may be null.
        val showErrorMessage by viewModel.collectSectionAsStateWithLifecycle(
            sectionType = Section.BuyNowSection,
            BuyNowDelegateState::showActionErrorMessage
        )

        // The dialog sits inside this check, so no error dialog appears while the section data is
        // null, even if the flag is set.
        if (sectionState != null) {
            BuyNowSection(
                modifier = modifier,
                buyNowSectionState = sectionState,
                onBuyNowClicked = remember(delegate) { delegate::onBuyNowClicked },
                onAddToCartClicked = remember(delegate) { delegate::onAddToCartClicked }
            )
            // Comparing with true treats a null flag as false.
            if (showErrorMessage == true) {
                // errorDialogData is called again on each recomposition, and a null result shows
                // no dialog even when the flag is true.
                delegate.errorDialogData()?.let { errorData ->
                    TGDialogBox(
                        footer = {
                            TGDialogAction(
                                positiveText = errorData.positiveLabelResId?.let { stringResource(id = it) },
                                onPositiveClick = errorData.positiveOnClick,
                                negativeText = stringResource(id = R.string.generic_error_loading_listing_confirm),
                                onNegativeClick = errorData.negativeOnClick
                            )
                        },
                        content = {
                            TGBody(
                                text = errorData.message,
                                modifier = Modifier.padding(16.dp)
                            )
                        }
                    )
                }
            }
        }
    }

    @Preview
    @Composable
    fun PreviewRenderSection() {
        TangramTheme {
            RenderSection(Modifier, Section.BuyNowSection)
        }
    }
}

@Composable
@Preview(showBackground = true)
fun BuyNowSectionPreview() {
    // Sample values with no-op callbacks, so the preview needs no view model.
    val state = BuyNowSectionState(
        buyNowPrice = "$2,500",
        wasPrice = "$2,600",
        discountTag = "SAVE 4%",
        quantity = 2,
        outOfStock = false,
        afterPay = null,
        isGift = false,
        showAddToCartButton = true,
        serviceFees = "+0.99 service fees",
    )

    BuyNowSection(
        buyNowSectionState = state,
        onBuyNowClicked = {},
        onAddToCartClicked = {}
    )
}
