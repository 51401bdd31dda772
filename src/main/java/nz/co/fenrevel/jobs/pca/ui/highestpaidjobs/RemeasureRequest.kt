/*
 * Requests a new measure pass. Flipping the Boolean state invalidates ConstraintMeasurePolicy,
 * which reads that state during measure, and knownDirty is also set on the constraint set.
 */
package nz.co.fenrevel.jobs.pca.ui.highestpaidjobs

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class RemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {
    override fun invoke() {
        // Only the change matters, not the value, so each call simply toggles it.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
