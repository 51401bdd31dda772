/*
 * Refreshes a shared recent-search list by fetching it from the presenter and writing it into an
 * object reference the caller holds.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import nz.co.fenrevel.recentsearch.api.model.RecentSearch

class RefreshStripesLambda(private val recentSearchList: Ref.ObjectRef<List<RecentSearch<*>>>, private val presenter: DiscoverPresenter) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The result replaces the reference's element instead of being returned, so the caller
        // sees the new list once this suspend call completes.
        recentSearchList.element = presenter.retrieveRecentSearches()
    }
}
