/*
 * Requests a fresh layout solve when invoked. It toggles the shared Boolean state that the measure
 * policies read, and marks the constraint set as known to be dirty.
 */
package nz.co.fenrevel.jobs.see.all.screen.ui.compose

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class SeeAllJobBaseCardRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        // Flipping the state forces the measure policy to run again.
        remeasureRequesterState.value = !remeasureRequesterState.value
        // This flag makes the constraint set count as changed on the next pass, not just trigger a
        // re-run of measurement.
        constraintSet.knownDirty = true
    }
}
