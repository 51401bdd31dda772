/*
 * Places measured children during a layout's placement step by passing the placement scope and the
 * measurables to the Measurer's performLayout.
 */
package nz.co.fenrevel.jobs.pca.ui.highestpaidjobs

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ConstraintPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : Function1<Placeable.PlacementScope, Unit> {
    /**
     * Runs after ConstraintMeasurePolicy has called performMeasure with this same measurer and
     * list.
     */
    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.performLayout(
            placementScope,
            measurables,
        )
    }
}
