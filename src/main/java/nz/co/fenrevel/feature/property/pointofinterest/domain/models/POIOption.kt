/*
 * Describes a selectable option with travel-time text, an optional icon and private refinement
 * text.
 */
package nz.co.fenrevel.feature.property.pointofinterest.domain.models

data class POIOption(
    val value: String,
    val displayValueForTravelTime: String,
    val icon: Int? = null,
    private val displayValueForRefinementUI: String? = null
)
