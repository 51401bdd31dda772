/*
 * Returns the layout info of the agent-section item when it is among the list's visible items,
 * matched by key, or null when it is off screen.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui

import androidx.compose.foundation.lazy.LazyListItemInfo
import nz.co.fenrevel.fenrevel.ui.list.IndexedLazyListState

internal class AgentSectionItemFinder(
    private val lazyListState: IndexedLazyListState,
) : () -> LazyListItemInfo? {
    override fun invoke(): LazyListItemInfo? =
        lazyListState
            .listState
            .layoutInfo
            .visibleItemsInfo
            .firstOrNull { item -> item.key == PropertyListingContentSections.AGENT_SECTION }
}
