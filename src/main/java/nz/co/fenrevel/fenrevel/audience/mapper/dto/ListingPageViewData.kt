/*
 * Pairs a listing with car details that may be absent.
 */
package nz.co.fenrevel.fenrevel.audience.mapper.dto

import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.motorslisting.SimpleCarDetails

data class ListingPageViewData(
    val listing: Listing,
    val carData: SimpleCarDetails?
)
