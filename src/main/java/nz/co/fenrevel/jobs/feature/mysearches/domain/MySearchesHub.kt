/*
 * Defines the calls between the My Searches screen and its logic: a per-tab stream of view states,
 * plus actions for clicking, saving, deleting or updating searches and for register, login and
 * start-search prompts.
 */
package nz.co.fenrevel.jobs.feature.mysearches.domain

import io.reactivex.Observable
import nz.co.fenrevel.jobs.common.data.SearchType
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.feature.mysearches.presentation.MySearchesViewState

interface MySearchesHub {
    fun getSearches(searchType: SearchType): Observable<MySearchesViewState>
    fun onSearchClicked(search: Search, tabType: SearchType)
    fun onSearchSaved(search: Search, tabType: SearchType)
    fun onSearchDeleteOrUpdate(search: Search, tabType: SearchType)
    fun onRegister()
    fun onLogin()
    fun onStartSearch()
}
