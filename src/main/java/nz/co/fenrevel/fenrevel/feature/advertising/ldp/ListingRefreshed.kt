/*
 * Event that restarts loading; the reducer never reads its listing id.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.ldp

data class ListingRefreshed(private val listingId: String) : ListingAdEvent()
