/*
 * Event that replaces the state's listing type and approximate price together.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.domain

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ListingType

data class ListingTypeUpdated(
    val listingType: ListingType,
    val approximatePrice: Double
) : BundleEvent()
