@file:JvmName("PartnerCardKt")

package nz.co.fenrevel.fenrevel.feature.property.partnercards.view

/**
 * Maps the wrapper model to the view model, replacing missing values with defaults.
 */
fun nz.co.fenrevel.wrapper.model.PartnerCard.toPartnerCard(): PartnerCard {
    // A missing priority becomes 1 and a missing isNew becomes false, while missing text fields
    // become empty strings.
    return PartnerCard(
        blurb = blurb ?: "",
        callToAction = callToAction ?: "",
        callToActionUrl = callToActionUrl ?: "",
        logoUrl = logoUrl ?: "",
        isNew = isNew ?: false,
        analyticsEventName = analyticsEventName ?: "",
        title = title ?: "",
        priority = priority ?: 1,
    )
}
