package nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel

import javax.inject.Inject
import nz.co.fenrevel.watchlist.configuration.CollectionsVerticalConfiguration
import nz.co.fenrevel.watchlist.data.domain.RefineVertical

/**
 * A vertical fixed by the app's configuration wins over the one asked for; the filter chip is
 * offered only when the configuration allows it and the collection spans more than one vertical.
 */
class CollectionsVerticalFilterVisibilityProvider @Inject constructor(
    private val config: CollectionsVerticalConfiguration,
) : VerticalFilterVisibilityProvider {

    override fun getVerticalFilter(vertical: Vertical): Vertical =
        config.collectionDetailsVerticalFilter ?: vertical

    override fun shouldShowVerticalFilter(verticals: List<RefineVertical>): Boolean =
        config.shouldShowVerticalFilterChip() && verticals.size > 1
}
