/*
 * Measures and places ConstraintLayout children by delegating to a shared Measurer. measure has it
 * solve the constraint set for the incoming constraints, and the solved size becomes the layout
 * size. The placement block then has the same Measurer position the measurables. Reading both
 * mutable states during measure ties the block to content recomposition and to remeasure requests.
 */
package nz.co.fenrevel.jobs.carousel.cards

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Read the contentTracker so this measure block is tied to the content's recomposition.
        contentTracker.value
        // The solved size depends on the constraints, layout direction and optimizationLevel
        // passed here.
        val layoutSize: IntSize = with(measurer) {
            performMeasure(
                constraints = constraints,
                layoutDirection = layoutDirection,
                constraintSet = constraintSet,
                measurables = measurables,
                optimizationLevel = optimizationLevel
            )
        }
        // Read the remeasureRequesterState so this measure block gets reexecuted when it changes.
        remeasureRequesterState.value
        return layout(layoutSize.width, layoutSize.height) {
            with(measurer) {
                // performLayout takes only the measurables, so it relies on the Measurer state
                // left by performMeasure above; placement has to follow that call on the same
                // Measurer.
                performLayout(measurables)
            }
        }
    }
}
