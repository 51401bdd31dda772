package nz.co.fenrevel.koru.sell.view.delivery

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Flipping the flag changes its value on every call. Because measure reads it, each call schedules
 * a remeasure, and the constraint set is marked dirty.
 */
@Instrumented
internal class ToggleRemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {
    override fun invoke() {
        this.remeasureRequesterState.value = !this.remeasureRequesterState.value
        this.constraintSet.setKnownDirty(true)
    }
}
