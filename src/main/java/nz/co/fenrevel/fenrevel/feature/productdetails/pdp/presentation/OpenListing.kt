/*
 * Event naming a listing by id, with a search query id that may be null.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation

data class OpenListing(val listingId: String, val searchQueryId: String?): FragmentNavigationViewEvent()
