/*
 * A listing summary view event that carries the created listing's id as a String.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.presentation

class CreateListingSuccessful(val listingId: String) : ListingSummaryViewEvent()
