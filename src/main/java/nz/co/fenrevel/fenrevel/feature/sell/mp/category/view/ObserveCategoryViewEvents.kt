/*
 * Routes the view model's view events to the fragment while observing through the given lifecycle
 * owner.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.category.view

import androidx.lifecycle.LifecycleOwner
import nz.co.fenrevel.scaffoldx.livedata.observeEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.category.presentation.CategoryTreeViewModel

internal suspend fun observeCategoryViewEvents(
    viewModel: CategoryTreeViewModel,
    owner: LifecycleOwner,
    fragment: CategoryTreeFragment
) {
    // The observer is tied to owner rather than to the fragment, and each event is handed to
    // onViewEvent.
    viewModel.viewEventLiveData.observeEvent(owner) { fragment.onViewEvent(it) }
}
