/*
 * View state with error text; the text is private, yet it still counts in equals and toString.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain

data class ShowError(
    private val error: String
) : ListingTypeViewState()
