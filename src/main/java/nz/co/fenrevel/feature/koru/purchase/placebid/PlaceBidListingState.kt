/*
 * Screen state pairing optional bid UI data, null by default, with a listing event that starts as
 * Uninitialized.
 */
package nz.co.fenrevel.feature.koru.purchase.placebid

import nz.co.fenrevel.chassis.ChassisState

internal data class PlaceBidListingState(
    val data: PlaceBidUiData? = null,
    val listingEvent: ListingEvent = ListingEvent.Uninitialized
) : ChassisState
