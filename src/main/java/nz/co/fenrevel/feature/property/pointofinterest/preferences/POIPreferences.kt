/*
 * Saves and reads the selected point-of-interest time and travel mode as strings through
 * AppPreferences, using the keys in POIPreferencesKeys. Each getter takes only the first value
 * from the preference flow, so callers get a one-off snapshot rather than updates.
 */
package nz.co.fenrevel.feature.property.pointofinterest.preferences

import kotlinx.coroutines.flow.firstOrNull
import nz.co.fenrevel.feature.property.pointofinterest.preferences.POIPreferencesKeys.KEY_POI_SELECTED_TIME
import nz.co.fenrevel.feature.property.pointofinterest.preferences.POIPreferencesKeys.KEY_POI_SELECTED_TRAVEL_MODE
import nz.co.fenrevel.preferences.api.AppPreferences

/**
 * Stores the selected point-of-interest time and travel mode.
 */
class POIPreferences constructor(
    private val preferences: AppPreferences
) {
    suspend fun selectedPOITime(time: String) {
        preferences.setValue(KEY_POI_SELECTED_TIME, time)
    }

    suspend fun selectedPOITime(): String {
        // A null from a flow that emits nothing becomes "", so this getter never returns null.
        return preferences.getValueFlow(KEY_POI_SELECTED_TIME, "").firstOrNull() ?: ""
    }

    suspend fun selectedPOITravelMode(travelMode: String) {
        preferences.setValue(KEY_POI_SELECTED_TRAVEL_MODE, travelMode)
    }

    suspend fun selectedPOITravelMode(): String? {
        return preferences.getValueFlow(KEY_POI_SELECTED_TRAVEL_MODE, "").firstOrNull()
    }
}
