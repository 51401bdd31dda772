/*
 * Event that carries a new listing template, which ListingTypeState.reduce swaps in as the current
 * template. Equality, hashCode and toString depend only on that template.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository.CarListingTemplate

class TemplateUpdated(val template: CarListingTemplate) : ListingTypeEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TemplateUpdated) return false

        if (template != other.template) return false

        return true
    }

    override fun hashCode(): Int {
        return template.hashCode()
    }

    override fun toString(): String {
        return "TemplateUpdated(template=$template)"
    }
}
