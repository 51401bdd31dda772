/*
 * Event reporting a newly chosen listing type along with its approximate price.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.domain

import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.ListingType

internal data class ListingTypeUpdated(
    val listingType: ListingType,
    val approximatePrice: Double
) : BundleEvent()
