package nz.co.fenrevel.koru.listingdetails.sections.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import nz.co.fenrevel.torvinex.buynow.BuyNowSection
import nz.co.fenrevel.torvinex.buynow.BuyNowSectionState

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
