/*
 * Holds one shipping choice, with the method and price as text and a flag marking it as suggested.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.shipping

data class ShippingOption(
    val method: String,
    val price: String,
    val isSuggested: Boolean
)
