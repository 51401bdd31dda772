/*
 * Supplies a single sample PriceSummary to Compose previews through PreviewParameterProvider. The
 * sample covers several shapes a price breakdown can take: a bare component, one with its own
 * learnMoreComponent plus a subtitle with an icon, one whose subtitle has a learnMoreComponent but
 * no icon, and a total with its own subtitle. Every learn-more reference is the shared
 * learnMorePreviewData.
 */
package nz.co.fenrevel.koru.common.ui.components.price.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import nz.co.fenrevel.koru.common.models.Icon
import nz.co.fenrevel.koru.common.models.price.PriceComponent
import nz.co.fenrevel.koru.common.models.price.PriceSummary
import nz.co.fenrevel.koru.common.models.price.PriceTotal
import nz.co.fenrevel.koru.common.models.price.Subtitle
import nz.co.fenrevel.koru.type.IconType

class PriceSummaryPreviewParameterProvider : PreviewParameterProvider<PriceSummary> {
    /**
     * Amounts are literal display strings, and the total's amount and display are set by hand.
     * Nothing here sums the components, so changing a component value means updating the total as
     * well.
     */
    override val values: Sequence<PriceSummary> = sequenceOf(
        PriceSummary(
            components = listOf(
                PriceComponent(
                    label = "Item Price",
                    value = "$120.00"
                ),
                PriceComponent(
                    label = "Service fee",
                    value = "$0.99",
                    learnMoreComponent = learnMorePreviewData,
                    subtitle = Subtitle(
                        text = "Only applies if the seller accepts your offer",
                        learnMoreIcon = Icon(null, iconType = IconType.BASIC_INFO_FRAMED),
                        learnMoreComponent = learnMorePreviewData
                    )
                ),
                PriceComponent(
                    label = "Buyer Protection Fee",
                    value = "$1.99",
                    subtitle = Subtitle(
                        text = "Service fee",
                        learnMoreComponent = learnMorePreviewData
                    )
                )
            ),
            total = PriceTotal(
                amount = 121.99,
                currency = "NZD",
                label = "Total",
                display = "$121.99",
                subtitle = Subtitle(
                    "Includes all fees and charges",
                    learnMoreIcon = Icon(null, iconType = IconType.BASIC_INFO_FRAMED),
                    learnMoreComponent = learnMorePreviewData
                )
            )
        )
    )
}
