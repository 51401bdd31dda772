/*
 * Connects a Compose layout to the constraint-layout Measurer. Each pass solves the constraint set
 * for the children and then places them. Both MutableState fields are read only so that this
 * measurement subscribes to them, and any change to either one triggers a new pass.
 */
package nz.co.fenrevel.jobs.carousel.cards

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class JobCarouselFullWidthBottomMeasurePolicy(
    private val contentTracker: MutableState<*>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<*>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult = run {
        // Reading the states subscribes this measurement to their changes
        contentTracker.value
        // Computes the children's sizes and positions and returns the overall size used by layout
        // below.
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )
        // Its value is discarded, because the read exists only for the subscription.
        remeasureRequesterState.value
        layout(layoutSize.width, layoutSize.height) {
            // Places the children from the results of performMeasure, so that call must run first.
            measurer.performLayout(this, measurables)
        }
    }
}
