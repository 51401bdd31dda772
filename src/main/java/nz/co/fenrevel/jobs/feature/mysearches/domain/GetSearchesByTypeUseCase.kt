/*
 * Filters the shared My Searches view state down to one tab. It does not hold any state of its
 * own, and each call returns an Observable built on the subject it is given. Because it maps a
 * BehaviorSubject, every subscriber gets the latest state at once and then each later update.
 */
package nz.co.fenrevel.jobs.feature.mysearches.domain

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import nz.co.fenrevel.jobs.common.data.SearchType
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.feature.mysearches.presentation.EmptyViewToShow
import nz.co.fenrevel.jobs.feature.mysearches.presentation.MySearchesViewState
import nz.co.fenrevel.jobs.feature.mysearches.presentation.SearchesToShow

object GetSearchesByTypeUseCase {

    fun execute(
        searchType: SearchType,
        viewStateWithAllSearches: BehaviorSubject<MySearchesViewState>
    ): Observable<MySearchesViewState> =
        when (searchType) {
            // The ALL tab gets the subject unchanged, with no filtering and no empty-state swap.
            SearchType.ALL -> viewStateWithAllSearches
            else -> viewStateWithAllSearches.map { viewState ->
                // return correct view state depending on how many searches we have left
                if (viewState is SearchesToShow) {
                    val filteredSearchList = viewState.searches.filter { search: Search ->
                        search.searchType == searchType
                    }
                    // A type-specific tab with no matching searches shows the empty view, and it
                    // keeps the login flag so that view can still tell logged-in users apart.
                    if (filteredSearchList.isEmpty()) {
                        EmptyViewToShow(viewState.isLoggedIn)
                    } else {
                        viewState.copy(searches = filteredSearchList)
                    }
                } else {
                    viewState
                }
            }
        }
}
