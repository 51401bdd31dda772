/*
 * Event carrying a fee lookup result, which the summary state copies field for field while it
 * stops loading fees.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.domain

import nz.co.fenrevel.fenrevel.feature.carsell.domain.Fees
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Photo
import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.FeatureBundle
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.MetadataResponse

/**
 * A null bundle or balance here overwrites the earlier value rather than keeping it.
 */
data class ListingFeesRetrieved(
        val fees: Fees,
        val metadata: MetadataResponse,
        val photos: List<Photo>,
        val selectedBundle: FeatureBundle?,
        val balance: Double?) :
        ListingSummaryEvent()
