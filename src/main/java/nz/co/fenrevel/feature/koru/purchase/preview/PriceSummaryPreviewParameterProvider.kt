/*
 * Supplies one fixed sample price summary for Compose previews. The summary has three price lines
 * and a total, and the fee lines and the total's subtitle all share one learn-more component that
 * carries a two-row rate table. The values sequence holds only that one summary, so a preview
 * using this provider renders once. Amounts are preformatted display strings, except the total,
 * which also carries a numeric value and a currency code.
 */
package nz.co.fenrevel.feature.koru.purchase.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import nz.co.fenrevel.feature.koru.purchase.model.Icon
import nz.co.fenrevel.feature.koru.purchase.model.LearnMoreComponent
import nz.co.fenrevel.feature.koru.purchase.model.PriceComponent
import nz.co.fenrevel.feature.koru.purchase.model.PriceSummary
import nz.co.fenrevel.feature.koru.purchase.model.PriceTotal
import nz.co.fenrevel.feature.koru.purchase.model.RateItem
import nz.co.fenrevel.feature.koru.purchase.model.Rates
import nz.co.fenrevel.feature.koru.purchase.model.Subtitle
import nz.co.fenrevel.koru.type.IconType

class PriceSummaryPreviewParameterProvider : PreviewParameterProvider<PriceSummary> {
    /**
     * Built once when the provider is created. The first line has only text and value, the service
     * fee line has both an extra value and a subtitle, and the last has only an extra value, so
     * each of these layouts appears in the preview.
     */
    override val values: Sequence<PriceSummary> = sequenceOf(
            PriceSummary(
                listOf(
                    PriceComponent(
                        text = "Item Price",
                        value = "$120.00"
                    ),
                    PriceComponent(
                        text = "Service fee",
                        value = "$0.99",
                        extraValue = dummyLearnMore,
                        subtitle = Subtitle(
                            text = "Only applies if the seller accepts your offer",
                            learnMoreIcon = Icon(
                                imageUrl = null,
                                iconType = IconType.BASIC_INFO_FRAMED
                            ),
                            learnMoreComponent = dummyLearnMore
                        )
                    ),
                    PriceComponent(
                        text = "Buyer Protection Fee",
                        value = "$1.99",
                        extraValue = dummyLearnMore
                    )
                ),
                PriceTotal(
                    value = 121.99,
                    currency = "NZD",
                    text = "Total",
                    displayText = "$121.99",
                    subtitle = Subtitle(
                        text = "Includes all fees and charges",
                        learnMoreIcon = Icon(
                            imageUrl = null,
                            iconType = IconType.BASIC_INFO_FRAMED
                        ),
                        learnMoreComponent = dummyLearnMore
                    )
                )
            )
        )
}

/**
 * Kept top-level so the provider reuses this one instance in three places. Each rate row pairs a
 * purchase-price range with its fee string, matching the two headers above it.
 */
val dummyLearnMore = LearnMoreComponent(
    description = "The service fee helps us operate our platform and provide services like customer support and buyer protection for eligible items.",
    dismissLabel = "Got it",
    displayText = "Learn More",
    rates = Rates(
        purchaseRangeHeader = "Purchase Price",
        serviceFeeHeader = "Service Fee",
        rateItems = listOf(
            RateItem(
                purchaseRange = "$0.00 - $20.00",
                serviceFee = "$0.99"
            ),
            RateItem(
                purchaseRange = "$20.01 - $100.00",
                serviceFee = "$1.99"
            )
        )
    ),
    sheetTitle = "About our service fee"
)
