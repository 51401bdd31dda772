/*
 * Runs navigate with the current navigation event on the activity's lifecycle scope, then marks
 * the event consumed in the view model.
 */
package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck

import androidx.compose.runtime.State
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.presentation.BackgroundRecheckEvent

internal fun BackgroundRecheckActivity.observeNavigationEvent(
    navigationEvent: State<BackgroundRecheckEvent?>,
) {
    lifecycleScope.launch {
        // The value is read once, when the coroutine runs; later changes are not followed.
        navigate(navigationEvent.value)
        viewModel.uiEventConsumed()
    }
}
