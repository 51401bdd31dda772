/*
 * Measures and places the card's children by delegating to the measurer. performMeasure solves the
 * inline constraint set against the incoming constraints and layout direction and returns the
 * size, and performLayout then places the children. Reading the two shared states inside measure
 * lets writes from the content or from RemeasureRequester trigger another measure pass.
 */
package nz.co.fenrevel.jobs.feature.home.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class AppliedJobStripeCardMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: `Measurer`,
    private val content: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    public override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Reading the states makes measurement re-run when content or remeasure requests change
        contentTracker.value;
        val size: IntSize = measurer.performMeasure(
                constraints,
                this@measure.layoutDirection,
                content,
                measurables,
                optimizationLevel
        );
        // A read anywhere inside measure registers the dependency, so this read after
        // performMeasure still causes a toggle to re-run measurement.
        remeasureRequesterState.value;
        // The layout takes exactly the size that was solved, and the children are placed inside
        // the placement block.
        return layout(size.width, size.height) {
            measurer.performLayout(this, measurables);
        };
    }
}
