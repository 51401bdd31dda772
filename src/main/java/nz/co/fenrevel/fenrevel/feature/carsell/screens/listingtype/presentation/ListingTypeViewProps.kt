/*
 * Holds the selected listing type, whether the cards take clicks, and the callback that clicks
 * report to.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.presentation

import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.ListingType

data class ListingTypeViewProps(
    val onListingTypeChanged: (type: ListingType) -> Unit,
    val isEnabled: Boolean,
    val selectedType: ListingType
)
