package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.domain

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository.CarListingTemplate

/**
 * This event asks for the listing fees of the given template.
 */
data class ListingFeesRequested(val template: CarListingTemplate) : ListingSummaryEvent()
