/*
 * View state that carries the list of fields to render. Equality and hashing pass through to the
 * list, so two instances with element-wise equal fields compare equal.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.BaseField

class ShowOptions(val fields: List<BaseField>) : ListingTypeViewState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowOptions) return false

        if (fields != other.fields) return false

        return true
    }

    override fun hashCode(): Int {
        return fields.hashCode()
    }

    override fun toString(): String {
        return "ShowOptions(fields=$fields)"
    }
}
