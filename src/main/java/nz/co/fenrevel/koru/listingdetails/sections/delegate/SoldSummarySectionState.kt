package nz.co.fenrevel.koru.listingdetails.sections.delegate

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.summary.sold.SoldSummarySectionUiData

/**
 * State for the sold summary section.
 *
 * @param data calculated data holder to be bound to the view
 * @param refundStatus represents result of the call to invoke refund
 */
@Instrumented
internal data class SoldSummarySectionState(
    val data: SoldSummarySectionUiData?,
    val refundStatus: Async<Boolean> = Async.Uninitialized
) : ChassisState
