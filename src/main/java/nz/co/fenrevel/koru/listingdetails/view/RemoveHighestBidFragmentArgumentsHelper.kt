/*
 * Reads the required listingId argument, throwing when the arguments or the key are missing.
 */
package nz.co.fenrevel.koru.listingdetails.view

val RemoveHighestBidFragment.listingId: String
    get() = arguments!!.getString("listingId") ?: throw IllegalStateException()
