/*
 * Measures and places the children of a ConstraintLayout-style card bottom through a shared
 * Measurer. The constraint set and optimization level passed in decide how performMeasure solves
 * the children's positions and the overall size. performLayout then places each child using that
 * solve. The two MutableState fields are never written here, only read.
 */
package nz.co.fenrevel.jobs.see.all.screen.ui.compose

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
internal class SeeAllCardBottomMeasurePolicy(
    private val contentTracker: MutableState<Int>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Reading the states makes measurement re-run when they change.
        contentTracker.value
        // This must run before performLayout, which places children from the results this solve
        // leaves in the measurer.
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )
        // This read comes after the solve, so flipping this state elsewhere invalidates this
        // measurement and forces a new one.
        remeasureRequesterState.value

        // The layout's own size is exactly what the solver reported for these constraints.
        return layout(size.width, size.height) {
            with(measurer) {
                performLayout(measurables)
            }
        }
    }


}
