/*
 * Pairs a listing's identifier with its total cost as a Double.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.repository

data class SellingListingDetails(val totalCost: Double, val listingId: String)
