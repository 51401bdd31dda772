/*
 * Wraps a field change; reducing it also closes any open list-selection dialog.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.domain

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.FieldChangedEvent

data class ListingDetailsChangedEvent(val event: FieldChangedEvent) : ListingDetailsEvent()
