package nz.co.fenrevel.watchlist

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.first
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.watchlist.data.network.model.SortOption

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

    /**
     * The sort the member chose for one collection; null while none is chosen.
     */
    suspend fun getSortOrder(collectionId: String): SortOption? {
        // The flow passes the null default through while no sort is stored.
        val stored: String? = appPreferences.getValueFlow(sortOrderKey(collectionId), null).first()
        return stored?.let { SortOption.fromValue(it) }
    }

    /**
     * Keeps [sortOption] for the collection; null clears the choice.
     */
    suspend fun setSortOrder(collectionId: String, sortOption: SortOption?) {
        if (sortOption == null) {
            clearSortOrder(collectionId)
        } else {
            appPreferences.setValue(sortOrderKey(collectionId), sortOption.value)
        }
    }

    suspend fun clearSortOrder(collectionId: String) {
        appPreferences.remove(sortOrderKey(collectionId))
    }

    private companion object {
        val KEY_IS_LIST_VIEW = booleanPreferencesKey("watchlist_collection_is_list_view")

        fun sortOrderKey(collectionId: String) = stringPreferencesKey("watchlist_collection_sort_order_$collectionId")
    }
}
