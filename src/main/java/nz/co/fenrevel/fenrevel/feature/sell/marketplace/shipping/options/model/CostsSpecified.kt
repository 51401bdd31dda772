/*
 * A shipping event that carries the chosen option type and two counts, either of which may be
 * null.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model

class CostsSpecified(
    val shippingOptionType: ShippingOptionType,
    val courierResultCount: Int?,
    val customOptionCount: Int?
) : ShippingEvent()
