/*
 * Holds one shared LearnMoreComponent for Compose previews: a title, body, dismiss label, link
 * text and a two-row rate table. PriceSummaryPreviewParameterProvider points several components
 * and subtitles at this one value.
 */
package nz.co.fenrevel.koru.common.ui.components.price.preview

import nz.co.fenrevel.koru.common.models.price.LearnMoreComponent

val learnMorePreviewData = LearnMoreComponent(
    body = "The service fee helps us operate our platform and provide services like customer support and buyer protection for eligible items.",
    dismissLabel = "Got it",
    title = "Learn More",
    rates = LearnMoreComponent.Rates(
        purchaseRangeHeader = "Purchase Price",
        serviceFeeHeader = "Service Fee",
        rateItems = listOf(
            LearnMoreComponent.RateItem("$0.00 - $20.00", "$0.99"),
            LearnMoreComponent.RateItem("$20.01 - $100.00", "$1.99")
        )
    ),
    learnMoreLink = "About our service fee"
)
