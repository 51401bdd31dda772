package nz.co.fenrevel.mapsearch.api

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import nz.co.fenrevel.preferences.api.AppPreferences

/**
 * What map search keeps between sessions: the last search view type (list or map) and whether its
 * onboarding was seen.
 */
class MapSearchAppPreferences(private val appPreferences: AppPreferences) {

    /** The name of the view type last shown, or null when none was kept. */
    suspend fun getMapSearchViewType(): String? =
        appPreferences.getValueFlow(KEY_MAP_SEARCH_VIEW_TYPE, null).first()

    suspend fun setMapSearchViewType(viewType: String) {
        appPreferences.setValue(KEY_MAP_SEARCH_VIEW_TYPE, viewType)
    }

    /** False until the onboarding was seen. */
    suspend fun getMapSearchOnboardingViewed(): Boolean =
        appPreferences.getValueFlow(KEY_MAP_SEARCH_ONBOARDING_VIEWED, false).first() == true

    suspend fun setMapSearchOnboardingViewed(viewed: Boolean) {
        appPreferences.setValue(KEY_MAP_SEARCH_ONBOARDING_VIEWED, viewed)
    }

    private companion object {
        val KEY_MAP_SEARCH_VIEW_TYPE = stringPreferencesKey("map_search_view_type")
        val KEY_MAP_SEARCH_ONBOARDING_VIEWED = booleanPreferencesKey("map_search_onboarding_viewed")
    }
}
