package nz.co.fenrevel.fenrevel.fragment.listings.sections.propertyapply.rentalstickybuttons

import nz.co.fenrevel.property.listingdetails.stickycontact.data.RentalStickyBarUiData

/**
 * With viewing times open, the bar's first button books a viewing and the one it had moves
 * second; with none, or none known, the bar stays as it is.
 */
fun RentalStickyBarUiData.mapWithBookings(numberOfAvailableSlots: Int?): RentalStickyBarUiData =
    if ((numberOfAvailableSlots ?: 0) > 0 && primaryType != RentalStickyBarUiData.ButtonType.BOOK) {
        copy(primaryType = RentalStickyBarUiData.ButtonType.BOOK, secondaryType = primaryType)
    } else {
        this
    }
