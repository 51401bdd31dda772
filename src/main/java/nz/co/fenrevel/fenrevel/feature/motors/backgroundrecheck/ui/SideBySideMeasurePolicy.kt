package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/**
 * Measure policy for the side-by-side layout. It delegates sizing and placement to the
 * ConstraintLayout measurer and reads two states so that new content and explicit remeasure
 * requests invalidate the measurement.
 */
private class SideBySideMeasurePolicy(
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
        // Read so that content changes trigger a new measure pass
        contentTracker.value

        // The measurer solves the constraint set for the incoming constraints and layout direction
        // at the given optimization level, measuring the children. It returns the overall size
        // that this layout reports.
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )

        // Read so that remeasure requests trigger a new measure pass
        remeasureRequesterState.value

        // Placement reuses the measurer's solved positions for the same measurables that were just
        // measured.
        return layout(size.width, size.height) {
            measurer.performLayout(this, measurables)
        }
    }
}
