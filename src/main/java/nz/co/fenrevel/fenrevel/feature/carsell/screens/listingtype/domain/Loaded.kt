/*
 * Data state after metadata arrives, set by reduce from ListingMetadataRetrieved and parcelled
 * with the rest of ListingTypeState.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain

import kotlinx.android.parcel.Parcelize
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.CarSellListingDetailsMetadata

@Parcelize
data class Loaded(
    val listingMetadata: CarSellListingDetailsMetadata
) : DataState()
