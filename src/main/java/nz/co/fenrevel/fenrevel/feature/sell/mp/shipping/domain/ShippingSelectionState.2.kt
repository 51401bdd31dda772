package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain

import nz.co.fenrevel.fenrevel.feature.sell.mp.model.ShippingOptionType

/**
 * Order of this list is the order the shipping methods are offered; it is private, so only code in
 * this file reads it.
 */
private val DEFAULT_SHIPPING_METHODS: List<ShippingOptionType> = listOf(
    ShippingOptionType.FREE_SHIPPING,
    ShippingOptionType.TRADE_ME_COURIER,
    ShippingOptionType.CUSTOM_COSTS,
    ShippingOptionType.SHIPPING_UNDECIDED
)
