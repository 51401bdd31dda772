package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.domain

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.Fees
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Photo
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.MetadataResponse

/**
 * This event is added when we succeed at retrieving the combined Fees object.
 */
data class ListingFeesRetrieved(
    val fees: Fees,
    val metadata: MetadataResponse,
    val photos: List<Photo>,
    val balance: Double?
) : ListingSummaryEvent()
