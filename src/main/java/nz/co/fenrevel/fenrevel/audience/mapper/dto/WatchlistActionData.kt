/*
 * Input to WatchlistActionTypeMapper: the watched listing, plus optional car details that supply
 * the motors make.
 */
package nz.co.fenrevel.fenrevel.audience.mapper.dto

import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.motorslisting.SimpleCarDetails

data class WatchlistActionData(
    val listing: Listing,
    val carData: SimpleCarDetails?
)
