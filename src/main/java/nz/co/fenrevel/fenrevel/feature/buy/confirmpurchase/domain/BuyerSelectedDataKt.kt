/*
 * Marks shipping options of type 2 or 3 as unpaid; all others count as paid.
 */
@file:JvmName("BuyerSelectedDataKt")

package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain

import nz.co.fenrevel.wrapper.model.ListingShippingOption

val ListingShippingOption.isPaid get() = this.type != 3 && this.type != 2
