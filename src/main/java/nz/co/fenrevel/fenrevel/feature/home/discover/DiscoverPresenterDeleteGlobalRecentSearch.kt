/*
 * Deletes a recent search through the home feed API, sending its id as a string or null.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import nz.co.fenrevel.recentsearch.api.model.RecentSearch

suspend fun DiscoverPresenter.deleteGlobalRecentSearchOnIo(recentSearch: RecentSearch<*>) {
    wrapper.dynamicHomeFeedApi.deleteRecentSearch(searchId = recentSearch.id?.toString())
}
