/*
 * Coroutine step that restores the map search's display type after recreation and then sets up the
 * map search. The display type is only restored when the saved state contains a search type, and
 * setup always runs afterwards with no selected category.
 */
package nz.co.fenrevel.mapsearch

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import nz.co.fenrevel.fenrevel.fragment.mapsearch.DisplayType
import nz.co.fenrevel.search.api.LayoutType

internal class SearchTypeRestorer(
    private val savedInstanceState: Bundle?,
    private val component: MapSearchUIComponent,
    private val layoutType: LayoutType,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The stored preference is only consulted when a search type was saved in the instance state
        val searchType = savedInstanceState?.getString("property_active_search_type")
            ?.let { component.mapSearchAppPreferences.getMapSearchViewType() }
        // DisplayType.valueOf throws IllegalArgumentException if the stored string matches no
        // constant.
        searchType?.let { component.activeSearchType = DisplayType.valueOf(it) }
        // Runs even when nothing was restored, so a fresh start still sets up the map.
        component.setUpMapSearch(selectedCategory = null, layoutType = layoutType)
    }
}
