/*
 * An event that tells the listing summary store whether the create-listing request is loading.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.domain

class CreateListingRequestStateChanged(val loading: Boolean) : ListingSummaryEvent()
