package nz.co.fenrevel.fenrevel.util

import nz.co.fenrevel.wrapper.model.Listing

/**
 * The dealer's autobase customer id, from the listing's hidden attributes.
 */
fun Listing.getAutobaseCustomerID(): String? =
    ListingUtil.findHiddenAttribute(this, "autobase_customer_id")?.value

/**
 * The vehicle's autobase id, from the listing's hidden attributes.
 */
fun Listing.getAutobaseVehicleID(): String? =
    ListingUtil.findHiddenAttribute(this, "autobase_id")?.value

/**
 * The vehicle make, from the listing's "make" attribute.
 */
fun Listing.getVehicleMake(): String? =
    ListingUtil.findAttributeValue(this, "make")
