/*
 * Immutable holder that wraps the lost-summary UI data as this section's chassis state.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.summary.lost.LostSummarySectionUiData

@Instrumented
data class LostSummarySectionState(
    val data: LostSummarySectionUiData
) : ChassisState
