/*
 * Holds the trade-in screen state (form data, progress flag, photo cap and current event), with a
 * default for every field.
 */
package nz.co.fenrevel.fenrevel.feature.tradeins.state

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.ChassisState

@Instrumented
data class TradeInState(
    val conditionList: List<String> = Condition.values()
        .filter { it != Condition.Unknown }
        .map { it.condition },
    val formData: TradeInFormData? = null,
    val inProgress: Boolean = false,
    val maxPhotos: Int = 10,
    val uiEvent: TradeInEvent = TradeInEvent.Uninitialized,
) : ChassisState
