/*
 * Maps a PartnerCard model into PartnerCardUIData, and the result is always tagged PARTNER_CARD.
 */
package nz.co.fenrevel.fenrevel.feature.property.partnercards.view

import nz.co.fenrevel.wrapper.model.PartnerCard

/**
 * A missing title becomes empty and a missing priority becomes 1. The blurb is dropped unless
 * isSubtitleEnabled, and color stays null.
 */
fun PartnerCard.toPartnerCard(isSubtitleEnabled: Boolean) = PartnerCardUIData(
    callToActionUrl = callToActionUrl,
    logoUrl = logoUrl,
    analyticsEventName = analyticsEventName,
    title = title.orEmpty(),
    subtitle = if (isSubtitleEnabled) blurb else null,
    priority = priority ?: 1,
    type = PartnerCardType.PARTNER_CARD
)
