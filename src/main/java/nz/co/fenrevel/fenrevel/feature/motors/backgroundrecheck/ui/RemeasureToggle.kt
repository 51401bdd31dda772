/*
 * Forces the constraint layout to measure again: it flips a boolean state and marks the inline
 * constraint set dirty.
 */
package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

private class RemeasureToggle(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {
    override fun invoke() {
        // SideBySideMeasurePolicy reads this state during measure, so any change to it, true or
        // false, invalidates the measurement.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
