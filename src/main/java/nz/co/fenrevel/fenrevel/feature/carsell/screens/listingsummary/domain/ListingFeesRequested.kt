/*
 * Event that restarts fee loading and swaps in a new car listing template.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.domain

import nz.co.fenrevel.fenrevel.feature.carsell.data.CarSellRepository.CarListingTemplate

data class ListingFeesRequested(val template: CarListingTemplate) : ListingSummaryEvent()
