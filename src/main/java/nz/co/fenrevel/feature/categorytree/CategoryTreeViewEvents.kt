/*
 * Sends events from the view model's viewEventLiveData to the fragment's onViewEvent, observed
 * under the given lifecycle owner.
 */
package nz.co.fenrevel.feature.categorytree

import androidx.lifecycle.LifecycleOwner
import nz.co.fenrevel.feature.categorytree.presentation.CategoryTreeViewModel
import nz.co.fenrevel.scaffoldx.livedata.observeEvent

fun observeViewEvents(
    viewModel: CategoryTreeViewModel,
    lifecycleOwner: LifecycleOwner,
    fragment: CategoryTreeFragment
) {
    viewModel.viewEventLiveData.observeEvent(lifecycleOwner, fragment::onViewEvent)
}
