package nz.co.fenrevel.watchlist

import androidx.datastore.preferences.core.booleanPreferencesKey
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.first
import nz.co.fenrevel.preferences.api.AppPreferences

/**
 * The collection screens' stored choices, kept in the app's preferences.
 */
@Instrumented
class WatchlistCollectionDataStore(private val appPreferences: AppPreferences) {

    /**
     * The list layout is the default until the member picks the gallery.
     */
    suspend fun getIsListView(): Boolean = appPreferences.getValueFlow(KEY_IS_LIST_VIEW, true).first()

    suspend fun setIsListView(isListView: Boolean) {
        appPreferences.setValue(KEY_IS_LIST_VIEW, isListView)
    }

    private companion object {
        val KEY_IS_LIST_VIEW = booleanPreferencesKey("watchlist_collection_is_list_view")
    }
}
