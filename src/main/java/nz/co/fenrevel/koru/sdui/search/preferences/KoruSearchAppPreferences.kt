package nz.co.fenrevel.koru.sdui.search.preferences

import androidx.datastore.preferences.core.stringPreferencesKey
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.firstOrNull
import nz.co.fenrevel.koru.sdui.search.ui.SearchResultsLayout
import nz.co.fenrevel.preferences.api.AppPreferences

/**
 * Remembers the search results layout the member last chose, stored by its name.
 */
@Instrumented
class KoruSearchAppPreferences(
    private val appPreferences: AppPreferences
) {

    /**
     * The stored layout, or defaultLayout when none is stored or the stored name is unknown.
     */
    suspend fun getSearchLayout(defaultLayout: SearchResultsLayout): SearchResultsLayout {
        val name = appPreferences.getValueFlow(searchLayoutKey, defaultLayout.name).firstOrNull()
        return SearchResultsLayout.values().firstOrNull { it.name == name } ?: defaultLayout
    }

    suspend fun setSearchLayout(layout: SearchResultsLayout) {
        appPreferences.setValue(searchLayoutKey, layout.name)
    }

    private companion object {
        val searchLayoutKey = stringPreferencesKey("koru_search_results_layout")
    }
}
