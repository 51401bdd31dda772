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

        // The cast assumes the view model registers a BuyNowSectionDelegate for
        // Section.BuyNowSection; a mismatch throws ClassCastException.
        val delegate = viewModel.getSectionDelegate(Section.BuyNowSection) as BuyNowSectionDelegate
        val sectionState: BuyNowSectionState? = viewModel.collectSectionAsStateWithLifecycle(Section.BuyNowSection, BuyNowDelegateState::data).value
        // Collected separately from the data so a change to the error flag alone triggers
        // recomposition of this view.
        val showErrorMessage by viewModel.collectSectionAsStateWithLifecycle(
            sectionType = Section.BuyNowSection,
            BuyNowDelegateState::showActionErrorMessage
        )

        // The error dialog is nested inside this check, so an error flag raised while data is null
        // shows nothing.
        if (sectionState != null) {
            BuyNowSection(
                modifier = modifier,
                state = sectionState,
                onBuyNowClicked = remember(delegate) { delegate::onBuyNowClicked },
                onAddToCartClicked = remember(delegate) { delegate::onAddToCartClicked }
            )
            // The dialog needs both the flag and non-null errorDialogData(); if either is missing,
            // no dialog is shown and the section still renders.
            if (showErrorMessage == true) {
                delegate.errorDialogData()?.let { errorData ->
                    TGDialogBox(
                        dialogActions = {
                            TGDialogAction(
                                positiveLabel = errorData.positiveLabelResId?.let { stringResource(id = it) },
                                onPositiveAction = errorData.positiveOnClick,
                                negativeLabel = stringResource(id = R.string.generic_error_loading_listing_confirm),
                                onNegativeAction = errorData.negativeOnClick
                            )
                        },
                        dialogMessage = {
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
            RenderSection(Modifier)
        }
    }
}

/**
 * Annotation order does not matter; the Compose tooling finds this preview either way.
 */
@Composable
@Preview(showBackground = true)
fun BuyNowSectionPreview() {
    // Prices are passed as preformatted strings, so the preview shows them exactly as written.
    val state = BuyNowSectionState(
        price = "$2,500",
        originalPrice = "$2,600",
        saveBadgeText = "SAVE 4%",
        maxQuantity = 2,
        bestOfferAccepted = false,
        fixedPriceOfferSoldDetails = null,
        isClassifiedV2Context = false,
        isShowingProgressBar = true,
        serviceFeeText = "+0.99 service fees",
    )

    BuyNowSection(
        state = state,
        onBuyNowClick = {},
        onInfoClick = {}
    )
}
