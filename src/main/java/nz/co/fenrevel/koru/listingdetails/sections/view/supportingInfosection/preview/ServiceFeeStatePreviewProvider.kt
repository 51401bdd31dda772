/*
 * Supplies a fixed set of ServiceFeeState samples to Compose previews that take a
 * PreviewParameter, so the service fee row can be rendered in several text and rate setups without
 * live listing data. The provider keeps no state of its own. Compose reads the values sequence and
 * renders one preview for each element. The cases differ only in the fee text, the button text and
 * the learn-more content: an empty fee, long fee and button strings that exercise truncation, and
 * one case with a three-row rate table. Every sample passes the same icon, a positional null and
 * isVisible set to false.
 */
package nz.co.fenrevel.koru.listingdetails.sections.view.supportingInfosection.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import nz.co.fenrevel.koru.listingdetails.sections.delegate.ServiceFeeState
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.summary.price.PriceComponent

/**
 * Implementing PreviewParameterProvider lets a preview function annotated with PreviewParameter
 * receive each ServiceFeeState here in turn. Adding a case means adding one more constructor call
 * to the sequence below, and no preview code needs to change.
 */
class ServiceFeeStatePreviewProvider : PreviewParameterProvider<ServiceFeeState> {
    /**
     * The fifth constructor argument is passed as a bare null after four named arguments. Kotlin
     * accepts this only while those four named arguments stay in their declared positions, so
     * reordering serviceFeeText, buttonText, learnMorePrice or iconType in any entry will stop it
     * compiling. Rates is null in the first five entries. Only the last entry fills it, with a
     * Purchase Price / Service Fee table of three RateItem rows. Its fee text of $1.99 matches the
     * second row, which covers $20.01 to $100.00.
     */
    override val values = sequenceOf(
        // Basic ServiceFeeState
        ServiceFeeState(
            serviceFeeText = "$0.99",
            buttonText = "Learn more",
            learnMorePrice = PriceComponent.LearnMoreComponent(
                messageText = "The service fee helps us operate our platform and provide services like customer support and buyer protection for eligible items.",
                messageAdcta = "Got it",
                priceAdctaText = "Learn More",
                rates = null,
                priceLabel = "About our service fee"
            ),
            iconType = IconType.BASIC_INFO_FRAMED,
            null,
            isVisible = false
        ),
        
        // ServiceFeeState with no service fee text
        ServiceFeeState(
            serviceFeeText = "",
            buttonText = "Learn more",
            learnMorePrice = PriceComponent.LearnMoreComponent(
                messageText = "The service fee helps us operate our platform.",
                messageAdcta = "Got it",
                priceAdctaText = "Learn More",
                rates = null,
                priceLabel = "About our service fee"
            ),
            iconType = IconType.BASIC_INFO_FRAMED,
            null,
            isVisible = false
        ),
        
        // ServiceFeeState with long service fee text (tests ellipsis)
        ServiceFeeState(
            serviceFeeText = "This is a very long service fee description that might overflow and needs to be handled properly with ellipsis",
            buttonText = "Learn more",
            learnMorePrice = PriceComponent.LearnMoreComponent(
                messageText = "The service fee helps us operate our platform.",
                messageAdcta = "Got it",
                priceAdctaText = "Learn More",
                rates = null,
                priceLabel = "About our service fee"
            ),
            iconType = IconType.BASIC_INFO_FRAMED,
            null,
            isVisible = false
        ),
        
        // ServiceFeeState with long button text (tests ellipsis)
        ServiceFeeState(
            serviceFeeText = "$1.99",
            buttonText = "This is a very long learn more link text that should be truncated with ellipsis to prevent layout issues",
            learnMorePrice = PriceComponent.LearnMoreComponent(
                messageText = "The service fee helps us operate our platform.",
                messageAdcta = "Got it",
                priceAdctaText = "Learn More",
                rates = null,
                priceLabel = "About our service fee"
            ),
            iconType = IconType.BASIC_INFO_FRAMED,
            null,
            isVisible = false
        ),
        
        // ServiceFeeState with both long texts (tests both ellipsis)
        ServiceFeeState(
            serviceFeeText = "Very long service fee description text that will overflow",
            buttonText = "Very long learn more link that will also overflow and truncate",
            learnMorePrice = PriceComponent.LearnMoreComponent(
                messageText = "The service fee helps us operate our platform.",
                messageAdcta = "Got it",
                priceAdctaText = "Learn More",
                rates = null,
                priceLabel = "About our service fee"
            ),
            iconType = IconType.BASIC_INFO_FRAMED,
            null,
            isVisible = false
        ),
        
        // ServiceFeeState with Rates
        ServiceFeeState(
            serviceFeeText = "$1.99",
            buttonText = "Learn more",
            learnMorePrice = PriceComponent.LearnMoreComponent(
                messageText = "The service fee helps us operate our platform and provide services like customer support and buyer protection for eligible items.",
                messageAdcta = "Got it",
                priceAdctaText = "Learn More",
                rates = PriceComponent.Rates(
                    title = "Purchase Price",
                    description = "Service Fee",
                    rates = listOf(
                        PriceComponent.RateItem(
                            value = "$0.00 - $20.00",
                            fee = "$0.99"
                        ),
                        PriceComponent.RateItem(
                            value = "$20.01 - $100.00",
                            fee = "$1.99"
                        ),
                        PriceComponent.RateItem(
                            value = "Over $100.00",
                            fee = "$2.99"
                        )
                    )
                ),
                priceLabel = "About our service fee"
            ),
            iconType = IconType.BASIC_INFO_FRAMED,
            null,
            isVisible = false
        )
    )
}
