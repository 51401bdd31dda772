/*
 * Defines the DataStore string keys that POIPreferences uses. Changing a raw key name would stop
 * earlier saved values from being read.
 */
package nz.co.fenrevel.feature.property.pointofinterest.preferences

import androidx.datastore.preferences.core.stringPreferencesKey

object POIPreferencesKeys {
    private const val POI_SELECTED_TIME = "poi_selected_time"
    private const val POI_SELECTED_TRAVEL_MODE = "poi_selected_travel_mode"

    val KEY_POI_SELECTED_TIME = stringPreferencesKey(POI_SELECTED_TIME)
    val KEY_POI_SELECTED_TRAVEL_MODE = stringPreferencesKey(POI_SELECTED_TRAVEL_MODE)
}
