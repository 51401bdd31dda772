/*
 * Forces a new measure pass by flipping the shared boolean and flagging the constraint set as
 * dirty.
 */
package nz.co.fenrevel.jobs.feature.home.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class RemeasureRequester(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val content: ConstraintSetForInlineDsl,
) : Function0<Unit> {
    public override operator fun invoke() {
        // Toggling changes the value on every call, for example false to true and back, so readers
        // are always notified.
        remeasureRequesterState.value = !remeasureRequesterState.value;
        content.knownDirty = true;
    }
}
