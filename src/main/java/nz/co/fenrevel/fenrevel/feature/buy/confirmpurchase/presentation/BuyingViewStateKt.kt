/*
 * Formats a delivery address as one comma-separated line, exposed to Java through the
 * BuyingViewStateKt class.
 */
@file:JvmName("BuyingViewStateKt")

package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.presentation

import nz.co.fenrevel.wrapper.model.DeliveryAddress

/**
 * Null and blank parts are skipped, so "1 Main St", blank, null, "Town", "1010" gives "1 Main St,
 * Town, 1010".
 */
fun DeliveryAddress.formatAddress() = listOfNotNull(address1, address2, suburb, city, postcode).filter { it.isNotBlank() }.joinToString(", ")
