/*
 * Placement block for a ConstraintLayout. It hands the placement scope and the child measurables
 * to the measurer, which positions each child.
 */
package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

private class NextStepsLayoutPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        // This expects performMeasure to have run on the same measurer with these measurables,
        // since placement uses those results.
        measurer.performLayout(scope, measurables)
    }
}
