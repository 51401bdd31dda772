/*
 * Event that asks for the description editor, carrying the current text and its length limit.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.presentation

data class StartDescriptionFragment(
    val description: String,
    val maxLength: Int
) : ListingDetailsViewEvent()
