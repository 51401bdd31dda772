/*
 * Holds one attribute kind together with its display text or its hectare value.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.property.srpdetails

data class PropertySRPDetailsAttribute(
    val srpPropertyAttribute: SRPPropertyAttribute,
    val displayValue: String? = null,
    val landAreaHa: Double? = null,
)
