/*
 * Immutable state for the background recheck screen; it starts loading, with no summary, no
 * response and an Uninitialized event.
 */
package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.ChassisState

@Instrumented
data class BackgroundCheckState(
    val isLoading: Boolean = true,
    val summaryDetailsData: SummaryDetailsData? = null,
    val uiEvent: BackgroundRecheckEvent = BackgroundRecheckEvent.Uninitialized,
    val responseData: BackgroundRecheckResponseData? = null
) : ChassisState {

    /**
     * Null response or null statuses count as not failed; either status being Failed is enough.
     */
    fun hasCheckFailed() = responseData?.stolenStatus == StolenStatus.Failed ||
        responseData?.moneyOwingStatus == MoneyOwingStatus.Failed
}
