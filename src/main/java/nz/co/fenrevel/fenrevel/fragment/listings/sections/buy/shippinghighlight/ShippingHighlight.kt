/*
 * Pairs the optional shipping and pickup results, and either one may be null.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.buy.shippinghighlight

data class ShippingHighlight(
        val shippingInfo: ShippingInfo?,
        val pickupInfo: PickupInfo?
)
