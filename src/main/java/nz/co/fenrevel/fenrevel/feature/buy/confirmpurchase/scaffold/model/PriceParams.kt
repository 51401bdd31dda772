/*
 * Bundles price inputs, with nullable sale, buy-now and fee amounts, quantity, shipping option and
 * flat-shipping flag.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model

import nz.co.fenrevel.wrapper.model.ListingShippingOption

internal class PriceParams(
    val totalSalePrice: Double?,
    val buyNowPrice: Double?,
    val quantity: Int,
    val shippingOption: ListingShippingOption?,
    val isFlatShippingCharge: Boolean,
    val buyerFee: Double?
)
