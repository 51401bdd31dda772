/*
 * Carries the listing id to purchase; the search query id may be null.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation

data class NavigateToPurchaseScreen(val listingID: String, val searchQueryId: String?) :
    FragmentNavigationViewEvent()
