/*
 * Event carrying the car sell listing details metadata from a successful request.
 * ListingMetadataError is its failure counterpart.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.CarSellListingDetailsMetadata

internal data class ListingMetadataRetrieved(val listingMetadata: CarSellListingDetailsMetadata): ListingTypeEvent()
