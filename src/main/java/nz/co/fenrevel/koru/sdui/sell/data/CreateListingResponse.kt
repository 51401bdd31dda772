/*
 * Holds the result of creating a listing; only listingId may be null.
 */
package nz.co.fenrevel.koru.sdui.sell.data

data class CreateListingResponse(val listingId: String?, val koruListingId: String, val lister: String)
