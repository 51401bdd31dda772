/*
 * Holds the advertisement request's progress, which stays Uninitialized until the delegate sets
 * Loading.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.torvinex.ads.AdDetails

data class AdvertisementSectionState(val adRequest: Async<AdDetails> = Async.Uninitialized) : ChassisState
