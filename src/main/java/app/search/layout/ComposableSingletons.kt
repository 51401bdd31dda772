/*
 * Keeps composable lambdas as object-level singletons, so every caller reuses the same instances
 * instead of creating new ones. One lambda shows the no-results list item. The other builds
 * MultiRegionSelectionContent with a successful empty result, the District page index from
 * Location.types, and empty region and suburb states.
 */
package app.search.layout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import location.list.noResultsListItem
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.search.ui.refine.location.domain.Location

internal object ComposableSingletons {

    /**
     * Runs inside a LazyItemScope receiver, so it can be passed directly as a lazy list item's
     * content.
     */
    val itemLambda: @Composable LazyItemScope.() -> Unit = {
        noResultsListItem()
    }

    // Sample content: the district page with 25 generated districts and no-op callbacks
    val lambda: @Composable () -> Unit = {
        MultiRegionSelectionContent(
            Async.Success(emptyList()),
            Location.types.indexOf(Location.District::class),
            RegionState(emptyList(), emptyList(), ""),
            DistrictState(
                locations = (1..25).map { Location.District(it, "District $it", emptyList(), null) }
            ),
            SuburbState(emptyList(), emptyList(), ""),
            null,
            null,
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }
}
