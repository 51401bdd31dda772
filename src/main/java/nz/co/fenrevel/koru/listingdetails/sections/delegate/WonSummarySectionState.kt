/*
 * Holds the won summary section's UI data, which may be null, unlike the unsold states.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.summary.won.WonSummarySectionUiData

@Instrumented
data class WonSummarySectionState(val data: WonSummarySectionUiData?) : ChassisState
