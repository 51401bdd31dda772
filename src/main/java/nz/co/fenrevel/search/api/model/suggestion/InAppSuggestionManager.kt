/*
 * Contract for adding app index entries to search suggestions, given the search string, a result
 * limit and login state, and for reacting when a suggestion item is clicked.
 */
package nz.co.fenrevel.search.api.model.suggestion

import androidx.fragment.app.FragmentActivity
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.SearchSuggestion

@Instrumented
interface InAppSuggestionManager {
    fun addAppIndexToSearchSuggestions(
        searchSuggestion: SearchSuggestion,
        searchString: String,
        maxResults: Int,
        isLoggedIn: Boolean
    ): ExtendedSearchSuggestion

    fun onItemClicked(
        activity: FragmentActivity,
        tag: String,
        isLoggedIn: Boolean,
        query: String
    )
}
