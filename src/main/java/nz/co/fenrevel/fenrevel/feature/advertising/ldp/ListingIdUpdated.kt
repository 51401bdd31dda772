/*
 * Event whose listing id the reducer copies into the state.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.ldp

data class ListingIdUpdated(val listingId: String) : ListingAdEvent()
