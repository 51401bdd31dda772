/*
 * Measures a constraint layout by delegating to the constraint layout Measurer. Each pass measures
 * the children against the constraint set and optimization level, then sizes the layout to the
 * result. Placement is handed to ConstraintLayoutPlacement, which uses the same measurer and
 * measurables, so layout always follows the measure that prepared it. Two state values are read
 * but not used, so that changes to them schedule a new measure.
 */
package nz.co.fenrevel.koru.sell.view.delivery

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
    contentTracker: MutableState<*>,
    measurer: Measurer,
    constraintSet: ConstraintSetForInlineDsl,
    optimizationLevel: Int,
    remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    private val contentTracker: MutableState<*>
    val measurer: Measurer
    val constraintSet: ConstraintSetForInlineDsl
    val optimizationLevel: Int
    val remeasureRequesterState: MutableState<Boolean>

    init {
        this.contentTracker = contentTracker
        this.measurer = measurer
        this.constraintSet = constraintSet
        this.optimizationLevel = optimizationLevel
        this.remeasureRequesterState = remeasureRequesterState
    }

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // The value is discarded, but reading it inside measure subscribes this pass to the
        // content state, so content changes trigger a remeasure.
        contentTracker.value

        val layoutSize = measurer
            .performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                optimizationLevel
            )

        // Reading this subscribes measure to the flag that ToggleRemeasureAction flips; without
        // the read, toggling it would not remeasure.
        remeasureRequesterState.value

        // Placement is deferred to a block that calls performLayout on the same measurer this pass
        // just measured with.
        return layout(
            layoutSize.width,
            layoutSize.height,
            placementBlock = ConstraintLayoutPlacement(
                measurer,
                measurables
            )
        )
    }
}
