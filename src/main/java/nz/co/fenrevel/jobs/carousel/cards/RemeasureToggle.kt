/*
 * Requests a remeasure as a no-argument function object: flipping the Boolean always changes its
 * value, so readers of it rerun, and the constraint set is flagged knownDirty.
 */
package nz.co.fenrevel.jobs.carousel.cards

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

private class RemeasureToggle(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
