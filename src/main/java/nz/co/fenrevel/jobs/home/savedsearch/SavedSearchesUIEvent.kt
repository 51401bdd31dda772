/*
 * Closed set of UI events the saved-searches state can carry: none yet, a favourite tap with the
 * search's alert settings, or opening a search with its parameters.
 */
package nz.co.fenrevel.jobs.home.savedsearch

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.HashMap

import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.PushFrequency

@Instrumented
sealed class SavedSearchesUIEvent {
    data object Uninitialized : SavedSearchesUIEvent()
    data class SavedFavouriteClick(
            val searchId: String,
            val emailFrequency: EmailFrequency,
            val favouriteId: String,
            val searchQuery: String,
            val searchItemType: String,
            val pushFrequency: PushFrequency


    ) : SavedSearchesUIEvent()
    data class OpenSavedSearchInfo(val parameterSet: HashMap<String, String>, val mCat: String) : SavedSearchesUIEvent()

}
