/*
 * Wraps the mapped bid UI state; the import alias separates two same-named types.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.torvinex.bid.BidSectionState as BidSectionUiState

data class BidSectionState(
    val data: BidSectionUiState
) : ChassisState
