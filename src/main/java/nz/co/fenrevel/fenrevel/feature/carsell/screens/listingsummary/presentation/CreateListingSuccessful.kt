/*
 * View event carrying the id of the listing that was just created.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.presentation

class CreateListingSuccessful(
    val listingId: String
): ListingSummaryViewEvent()
