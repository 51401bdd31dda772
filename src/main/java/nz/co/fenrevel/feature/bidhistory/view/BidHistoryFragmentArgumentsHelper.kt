/*
 * Reads the listingId argument; a missing arguments bundle or a missing key throws.
 */
package nz.co.fenrevel.feature.bidhistory.view

val BidHistoryFragment.listingId: String
    get() = arguments!!.getString("listingId") ?: throw IllegalStateException()
