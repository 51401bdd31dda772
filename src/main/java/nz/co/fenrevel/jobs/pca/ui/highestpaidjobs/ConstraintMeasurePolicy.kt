/*
 * Measures and places the children of a ConstraintLayout by handing them to a Measurer, together
 * with a constraint set and an optimization level. Measure works out the layout size. It then
 * returns a layout whose placement step, ConstraintPlacement, asks the same Measurer to position
 * the same measurables. Two state reads tie this pass both to content changes and to the flag that
 * RemeasureRequest toggles.
 */
package nz.co.fenrevel.jobs.pca.ui.highestpaidjobs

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
class ConstraintMeasurePolicy(
    private val contentTracker: MutableState<Any>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Read so that content changes trigger a new measure pass
        contentTracker.value
        // performMeasure solves the constraint set against the incoming constraints and the layout
        // direction. The size it returns becomes this layout's width and height.
        val size =
            measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                optimizationLevel
            )
        // Read so that remeasure requests trigger a new measure pass
        remeasureRequesterState.value
        // Placement is deferred to the returned layout and reuses this measure's measurer and
        // measurables.
        return layout(size.width, size.height, placementBlock = ConstraintPlacement(measurer, measurables))
    }
}
