/*
 * Immutable view model for a partner card, holding display text, links, a new flag and priority.
 */
package nz.co.fenrevel.fenrevel.feature.property.partnercards.view

data class PartnerCard(
    val blurb: String,
    val callToAction: String,
    val callToActionUrl: String,
    val logoUrl: String,
    val isNew: Boolean,
    val analyticsEventName: String,
    val title: String,
    val priority: Int,
)
