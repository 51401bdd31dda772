/*
 * Wraps the summary section's nullable UI data as a chassis state.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.summary.SummarySectionUiData

data class SummarySectionState(
    val data: SummarySectionUiData?
) : ChassisState
