/*
 * Tracks a search results layout change as an analytics event, resolving the category first when
 * none is passed.
 */
package nz.co.fenrevel.fenrevel.analytics.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.analytics.Event.SearchResults.LayoutSelectedGallery
import nz.co.fenrevel.fenrevel.analytics.Event.SearchResults.LayoutSelectedList
import nz.co.fenrevel.fenrevel.analytics.Event.SearchResults.LayoutSelectedMap
import nz.co.fenrevel.fenrevel.analytics.constants.SearchLayoutType

/**
 * Track search results screen layout change
 */
fun Analytics.trackSearchResultsLayoutChange(
    layoutType: SearchLayoutType,
    category: Category?,
    categoryManager: CategoryManager,
    lifecycle: Lifecycle
) {
    // Runs in the lifecycle's coroutine scope on the IO dispatcher, so the suspending category
    // lookup stays off the caller's thread and the work is cancelled once the lifecycle is
    // destroyed.
    lifecycle.coroutineScope.launch(Dispatchers.IO) {
        // Fall back to the root category when none is given
        val c = category ?: categoryManager.getCategoryByIdSuspending(0)

        // Each layout gets its own event type, all carrying the resolved category.
        when (layoutType) {
            SearchLayoutType.Gallery -> track(LayoutSelectedGallery(c))
            SearchLayoutType.List -> track(LayoutSelectedList(c))
            SearchLayoutType.Map -> track(LayoutSelectedMap(c))
        }
    }
}
