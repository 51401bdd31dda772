/*
 * Defines a closed set of navigation events, so a `when` over FragmentNavigation can cover every
 * case without an else branch. Most events carry an ExternalNavigationProvider plus collection
 * data, while the last carries only a new collection's id.
 */
package nz.co.fenrevel.watchlist.ui.collectionlist.viewmodel

import nz.co.fenrevel.watchlist.data.domain.CollectionSummary
import nz.co.fenrevel.watchlist.navigation.ExternalNavigationProvider

sealed class FragmentNavigation {
    /**
     * Has no payload, so a single shared instance serves every emission.
     */
    object CreateCollectionEvent : FragmentNavigation()

    class WatchlistEvent(val navigationProvider: ExternalNavigationProvider) : FragmentNavigation()

    /**
     * The provider is private here, unlike in the other events, so outside code can read only
     * collectionSummary.
     */
    class AllSavedListingsAsCollectionEvent(
        private val navigationProvider: ExternalNavigationProvider,
        val collectionSummary: CollectionSummary,
    ) : FragmentNavigation()

    class CollectionEvent(
        val navigationProvider: ExternalNavigationProvider,
        val collectionSummary: CollectionSummary,
        val isDefaultCollection: Boolean,
    ) : FragmentNavigation()

    /**
     * Carries no navigation provider, only the new collection's id and whether to auto-invite.
     */
    class NewCollectionCreatedEvent(
        val collectionId: String,
        val shouldAutoInvite: Boolean,
    ) : FragmentNavigation()
}
