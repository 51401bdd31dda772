/*
 * Places the children in the placement scope by calling the measurer's performLayout with the
 * measurables from the measure pass that created this block.
 */
package nz.co.fenrevel.koru.sell.view.delivery

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class ConstraintLayoutPlacement(
    val measurer: Measurer,
    val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        this.measurer.performLayout(scope, this.measurables)
    }
}
