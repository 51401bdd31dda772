/*
 * Listing-type event carrying a car listing template supplied by the repository.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain

import nz.co.fenrevel.fenrevel.feature.carsell.data.CarSellRepository

data class TemplateUpdated(
    val template: CarSellRepository.CarListingTemplate
) : ListingTypeEvent()
