/*
 * One-off view event that asks the view to show the message for an ErrorType. Two events with the
 * same ErrorType are equal, and hashCode and toString depend only on that one field.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType

class ShowErrorMessage(val error: ErrorType) : ListingTypeViewEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowErrorMessage) return false

        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        return error.hashCode()
    }

    override fun toString(): String {
        return "ShowErrorMessage(error=$error)"
    }
}
