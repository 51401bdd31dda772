/*
 * Typed reads of ListingFragment arguments: listingId is required and throws when absent, while
 * searchQueryId may be null.
 */
package nz.co.fenrevel.koru.listingdetails.view

val ListingFragment.listingId: String
    get() = arguments!!.getString("listingId") ?: throw IllegalStateException()

val ListingFragment.searchQueryId: String?
    get() = arguments?.getString("searchQueryId")
