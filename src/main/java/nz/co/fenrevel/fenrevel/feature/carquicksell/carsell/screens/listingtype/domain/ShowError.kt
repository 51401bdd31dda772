/*
 * View state that holds an error message string. Equality and hashing use only that string, so two
 * states with the same message count as equal.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain

class ShowError(private val error: String) : ListingTypeViewState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowError) return false

        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        return error.hashCode()
    }

    override fun toString(): String {
        return "ShowError(error=$error)"
    }
}
