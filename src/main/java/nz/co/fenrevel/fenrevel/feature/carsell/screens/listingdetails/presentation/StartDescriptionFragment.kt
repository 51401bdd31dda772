/*
 * View event carrying the current description text and its length limit.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.presentation

data class StartDescriptionFragment(val description: String, val maxLength: Int) : ListingDetailsViewEvent()
