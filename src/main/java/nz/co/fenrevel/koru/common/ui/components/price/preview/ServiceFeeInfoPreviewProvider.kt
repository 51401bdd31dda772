/*
 * Feeds ServiceFeesView previews six ServiceFeeInfo samples. They cover plain fee text and empty
 * text, which switches the icon to the primary colour and leaves the annotated string starting
 * with a space. They also cover over-long fee text, an over-long link, both long at once, and a
 * learn-more component with a three-row rate table. Every sample passes a non-null
 * learnMoreComponent, so the dialog branch of ServiceFeesView never reaches its null case with
 * these values.
 */
package nz.co.fenrevel.koru.common.ui.components.price.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import nz.co.fenrevel.koru.common.models.price.LearnMoreComponent
import nz.co.fenrevel.koru.common.models.price.ServiceFeeInfo
import nz.co.fenrevel.koru.type.IconType

/**
 * Compose tooling renders one preview for each element of values, in sequence order. Adding a
 * sample here therefore adds a preview to any preview function that takes ServiceFeeInfo through
 * this provider.
 */
class ServiceFeeInfoPreviewProvider : PreviewParameterProvider<ServiceFeeInfo> {
    /**
     * The three long-text samples exercise truncation. ServiceFeesView draws the text and the link
     * as one weighted, single-line string with ellipsis, so when the fee text alone fills the
     * width, the link is what gets cut. Each sample repeats its LearnMoreComponent inline instead
     * of sharing learnMorePreviewData. All but the first and last samples use the short body, and
     * only the last one fills rates; the rest pass null.
     */
    override val values: Sequence<ServiceFeeInfo> = sequenceOf(
        ServiceFeeInfo(
            text = "$0.99",
            learnMoreLink = "Learn more",
            learnMoreComponent = LearnMoreComponent(
                body = "The service fee helps us operate our platform and provide services like customer support and buyer protection for eligible items.",
                dismissLabel = "Got it",
                title = "Learn More",
                rates = null,
                learnMoreLink = "About our service fee"
            ),
            iconType = IconType.BASIC_INFO_FRAMED,
            null
        ),
        ServiceFeeInfo(
            text = "", // Empty text - icon uses the primary colour
            learnMoreLink = "Learn more",
            learnMoreComponent = LearnMoreComponent(
                body = "The service fee helps us operate our platform.",
                dismissLabel = "Got it",
                title = "Learn More",
                rates = null,
                learnMoreLink = "About our service fee"
            ),
            iconType = IconType.BASIC_INFO_FRAMED,
            null
        ),
        ServiceFeeInfo(
            text = "This is a very long service fee description that might overflow and needs to be handled properly with ellipsis",
            learnMoreLink = "Learn more",
            learnMoreComponent = LearnMoreComponent(
                body = "The service fee helps us operate our platform.",
                dismissLabel = "Got it",
                title = "Learn More",
                rates = null,
                learnMoreLink = "About our service fee"
            ),
            iconType = IconType.BASIC_INFO_FRAMED,
            null
        ),
        ServiceFeeInfo(
            text = "$1.99",
            learnMoreLink = "This is a very long learn more link text that should be truncated with ellipsis to prevent layout issues",
            learnMoreComponent = LearnMoreComponent(
                body = "The service fee helps us operate our platform.",
                dismissLabel = "Got it",
                title = "Learn More",
                rates = null,
                learnMoreLink = "About our service fee"
            ),
            iconType = IconType.BASIC_INFO_FRAMED,
            null
        ),
        ServiceFeeInfo(
            text = "Very long service fee description text that will overflow",
            learnMoreLink = "Very long learn more link that will also overflow and truncate",
            learnMoreComponent = LearnMoreComponent(
                body = "The service fee helps us operate our platform.",
                dismissLabel = "Got it",
                title = "Learn More",
                rates = null,
                learnMoreLink = "About our service fee"
            ),
            iconType = IconType.BASIC_INFO_FRAMED,
            null
        ),
        ServiceFeeInfo(
            text = "$1.99",
            learnMoreLink = "Learn more",
            learnMoreComponent = LearnMoreComponent(
                body = "The service fee helps us operate our platform and provide services like customer support and buyer protection for eligible items.",
                dismissLabel = "Got it",
                title = "Learn More",
                rates = LearnMoreComponent.Rates(
                    purchaseRangeHeader = "Purchase Price",
                    serviceFeeHeader = "Service Fee",
                    rateItems = listOf(
                        LearnMoreComponent.RateItem("$0.00 - $20.00", "$0.99"),
                        LearnMoreComponent.RateItem("$20.01 - $100.00", "$1.99"),
                        LearnMoreComponent.RateItem("Over $100.00", "$2.99")
                    )
                ),
                learnMoreLink = "About our service fee"
            ),
            iconType = IconType.BASIC_INFO_FRAMED,
            null
        )
    )
}
