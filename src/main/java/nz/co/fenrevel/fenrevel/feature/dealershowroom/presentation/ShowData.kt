/*
 * A view state holding the showroom items. Its equality, hash code and string form depend only on
 * the item list, so two instances with equal lists compare equal.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation

import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.model.DealerShowroomItem

class ShowData(val items: List<DealerShowroomItem>) : DealerShowroomViewState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ShowData) return false

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int = items.hashCode()

    override fun toString(): String = "ShowData(items=$items)"
}
