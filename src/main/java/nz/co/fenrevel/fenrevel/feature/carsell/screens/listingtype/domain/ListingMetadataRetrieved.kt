/*
 * Event carrying fetched listing metadata; reduce wraps it in Loaded, replacing any earlier
 * Loading or Error state.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.CarSellListingDetailsMetadata

data class ListingMetadataRetrieved(
    val listingMetadata: CarSellListingDetailsMetadata
) : ListingTypeEvent()
