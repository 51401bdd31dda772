/*
 * Wraps the unsold title section's UI data, holding only the end date, as the state its delegate
 * returns.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.summary.unsold.UnSoldSummaryTitleSectionUiData

@Instrumented
data class UnSoldSummaryTitleSectionState(val data: UnSoldSummaryTitleSectionUiData) : ChassisState
