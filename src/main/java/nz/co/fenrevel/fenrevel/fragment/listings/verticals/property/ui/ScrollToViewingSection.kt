package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui

import nz.co.fenrevel.fenrevel.ui.list.IndexedLazyListState

/**
 * Does nothing when the list has no index recorded for the viewing section, so the list stays
 * where it is.
 */
suspend fun scrollToViewingSection(lazyListState: IndexedLazyListState) {
    lazyListState.itemIndexMapping[PropertyListingContentSections.VIEWING_SECTION]?.let { itemIndex ->
        // Negative offset keeps some room above the viewing section once scrolled to
        lazyListState.listState.animateScrollToItem(
            itemIndex,
            -81,
        )
    }
}
