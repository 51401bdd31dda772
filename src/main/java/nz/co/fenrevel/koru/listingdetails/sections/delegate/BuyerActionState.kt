/*
 * Pairs buyer-action UI data with its source listing, which stays private to this class.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import nz.co.fenrevel.buyeractions.BuyerActionsUiData
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.koru.GetListingQuery

data class BuyerActionState(
    val data: BuyerActionsUiData?,
    private val listing: GetListingQuery.Listing?,
) : ChassisState
