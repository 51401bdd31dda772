/*
 * Fills the shared reference with retrieved recent searches, so a caller can later pass it to
 * applyRecentSearches.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import kotlin.jvm.internal.Ref
import nz.co.fenrevel.recentsearch.api.model.RecentSearch

suspend fun DiscoverPresenter.loadRecentSearches(recentSearchList: Ref.ObjectRef<List<RecentSearch<*>>>) {
    recentSearchList.element = retrieveRecentSearches()
}
