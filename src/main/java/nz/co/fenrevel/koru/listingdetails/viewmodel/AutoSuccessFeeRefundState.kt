/*
 * Screen state pairing the listing's display data with one async status, which tracks both the
 * initial load's progress or error and the refund result.
 */
package nz.co.fenrevel.koru.listingdetails.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState

@Instrumented
data class AutoSuccessFeeRefundState(
    val data: AutoSuccessFeeRefundUiData = AutoSuccessFeeRefundUiData(),
    val isRefundSuccess: Async<Boolean> = Async.Uninitialized
) : ChassisState
