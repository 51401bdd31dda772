/*
 * Places a constraint layout's children at the positions the Measurer computed in its last
 * measurement, so it gives correct results only after that measurer has measured this same list.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui.appliedjobs

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.Unit
import kotlin.jvm.functions.Function1

@Instrumented
internal class ConstraintLayoutPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        run {
            with(measurer) { placementScope.performLayout(measurables) }
        }
    }
}
