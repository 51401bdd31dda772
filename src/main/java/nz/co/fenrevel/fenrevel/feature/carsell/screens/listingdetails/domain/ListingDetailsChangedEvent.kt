/*
 * Wraps a field change; reducing it only clears listSelection and ignores the wrapped event.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.domain

import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.FieldChangedEvent

internal data class ListingDetailsChangedEvent(private val event: FieldChangedEvent) : ListingDetailsEvent()
