/*
 * Shipping settings that are not Parcelable. savedShippingOptionType is required, while both
 * counts may be null.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model

data class ShippingDetails(
        val isAvailable: Boolean,
        val shippingOptionTypes: List<ShippingOptionType>,
        val courierResultCount: Int?,
        val customOptionCount: Int?,
        val savedShippingOptionType: ShippingOptionType
)
