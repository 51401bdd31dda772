/*
 * Wraps the computed selling summary UI data as the section's state, which the delegate copies
 * when Tmtm counts arrive.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.summary.selling.SellingSummarySectionUiData

@Instrumented
internal data class SellingSummarySectionState(
    val data: SellingSummarySectionUiData
) : ChassisState
