/*
 * Wraps the closed listing display data. The data is null when neither an auction nor a buy-now
 * price amount exists.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.ChassisState

@Instrumented
data class ClosedListingSectionState(
    val data: nz.co.fenrevel.torvinex.closed.ClosedListingSectionState?
) : ChassisState
