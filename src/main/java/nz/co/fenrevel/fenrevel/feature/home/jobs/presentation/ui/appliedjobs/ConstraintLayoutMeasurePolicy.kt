/*
 * Measures a constraint layout's children with a shared Measurer and returns a layout whose
 * placement step reuses that same Measurer and child list. Two states are read during measurement,
 * so a change to either one makes Compose run this measurement again.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui.appliedjobs

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Int>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Any>
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Reading the state subscribes this measurement to its changes
        contentTracker.value
        // Solves the constraint set against the incoming constraints and the layout direction; the
        // computed width and height become this layout's size.
        val measureResult = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, optimizationLevel)
        // Reading the state lets a remeasure request trigger a new measurement
        remeasureRequesterState.value
        // Placement must use the measurer that just measured, because that measurer holds the
        // computed child positions.
        return layout(measureResult.width, measureResult.height, placementBlock = ConstraintLayoutPlacement(measurer, measurables))
    }
}
