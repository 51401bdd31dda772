/*
 * Holds the UI data for the unsold summary section as the state that the delegate keeps and
 * copies.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.summary.unsold.UnSoldSummarySectionUiData

@Instrumented
data class UnSoldSummarySectionState(val data: UnSoldSummarySectionUiData) : ChassisState
