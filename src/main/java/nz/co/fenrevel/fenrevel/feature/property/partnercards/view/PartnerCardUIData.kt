/*
 * Holds the display fields for one partner card; subtitle is mutable, and color is null unless
 * given.
 */
package nz.co.fenrevel.fenrevel.feature.property.partnercards.view

data class PartnerCardUIData(
    val callToActionUrl: String?,
    val logoUrl: String?,
    val analyticsEventName: String?,
    val title: String,
    var subtitle: String?,
    val priority: Int,
    val color: Int? = null,
    val type: PartnerCardType
)
