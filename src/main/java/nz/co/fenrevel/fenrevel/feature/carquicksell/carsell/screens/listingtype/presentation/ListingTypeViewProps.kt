/*
 * Carries the inputs for one bind of ListingTypeViewHolder: the change callback, whether the cards
 * accept clicks, and the type to show.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.presentation

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ListingType

data class ListingTypeViewProps(
    val onListingTypeChanged: ((ListingType) -> Unit),
    val isEnabled: Boolean,
    val selectedType: ListingType
)
