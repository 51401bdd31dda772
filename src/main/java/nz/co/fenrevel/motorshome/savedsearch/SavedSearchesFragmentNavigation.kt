/*
 * Acts on the current event only when it is a saved-search event: it navigates first, then resets
 * the view model. Null and other events are ignored.
 */
package nz.co.fenrevel.motorshome.savedsearch

import androidx.compose.runtime.State

import nz.co.fenrevel.motorshome.presentation.MotorsHomePageEvent

internal fun SavedSearchesFragment.navigateFromEvent(navigationEvent: State<MotorsHomePageEvent?>) {
    val event = navigationEvent.value ?: return
    if (event is MotorsHomePageEvent.SavedSearchEvents) {
        navigate(event)
        viewModel.reset()
    }
}
