/*
 * Holds the selected options that MethodSelectionModel.updateState stores as the component's state
 * entry.
 */
package nz.co.fenrevel.koru.sdui.components.methodselect

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.sdui.components.methodselect.MethodSelectionModel.MethodSelectionOption

@Instrumented
data class MethodStateModel(
    val selectedMethods: List<MethodSelectionOption> = emptyList(),
)
