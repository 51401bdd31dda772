/*
 * Requests a new constraint layout measurement by flipping a Boolean state and marking the
 * constraint set dirty, so its constraints are applied again.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui.appliedjobs

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.Unit
import kotlin.jvm.functions.Function0

@Instrumented
internal class ConstraintLayoutRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {
    override fun invoke() {
        // Toggling the state forces a new measurement
        run {
            // Flipping makes the value change on every call, for example from false to true and
            // then from true back to false.
            remeasureRequesterState.value = !remeasureRequesterState.value
        }
        run {
            constraintSet.setKnownDirty(true)
        }
    }
}
