package nz.co.fenrevel.property.soldsearch.storage

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.first
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchState

/**
 * The sold search screen's stored choices, kept in the app's preferences: the map style, the list
 * view and the last map location.
 */
@Instrumented
class SoldSearchDataStore(private val appPreferences: AppPreferences) {

    suspend fun getIsHybridMap(): Boolean = appPreferences.getValueFlow(KEY_IS_HYBRID_MAP, false).first()

    suspend fun setIsHybridMap(isHybridMap: Boolean) {
        appPreferences.setValue(KEY_IS_HYBRID_MAP, isHybridMap)
    }

    suspend fun getIsShowingListView(): Boolean = appPreferences.getValueFlow(KEY_IS_SHOWING_LIST_VIEW, false).first()

    suspend fun setIsShowingListView(isShowingListView: Boolean) {
        appPreferences.setValue(KEY_IS_SHOWING_LIST_VIEW, isShowingListView)
    }

    /**
     * Keeps the centre of [latLngBounds] with [zoomLevel]; nothing is kept while either is missing.
     */
    suspend fun saveLastMapLocation(latLngBounds: List<LatLng>?, zoomLevel: Float?) {
        if (latLngBounds.isNullOrEmpty() || zoomLevel == null) return
        val centre = latLngBounds.fold(LatLngBounds.builder()) { builder, point -> builder.include(point) }.build().center
        appPreferences.setValue(KEY_LAST_LATITUDE, centre.latitude)
        appPreferences.setValue(KEY_LAST_LONGITUDE, centre.longitude)
        appPreferences.setValue(KEY_LAST_ZOOM, zoomLevel)
    }

    /**
     * The last saved map location, or null while none is saved.
     */
    suspend fun getLastMapLocation(): LastMapLocation? {
        val latitude: Double? = appPreferences.getValueFlow(KEY_LAST_LATITUDE, null).first()
        val longitude: Double? = appPreferences.getValueFlow(KEY_LAST_LONGITUDE, null).first()
        val zoomLevel: Float? = appPreferences.getValueFlow(KEY_LAST_ZOOM, null).first()
        if (latitude == null || longitude == null || zoomLevel == null) return null
        return LastMapLocation(latitude, longitude, zoomLevel)
    }

    /**
     * The member left an area without results through the empty state: its location is not kept,
     * so the next visit starts from the default location.
     */
    suspend fun emptyStateClicked(state: SoldSearchState) {
        if (state.mapData()?.cards.isNullOrEmpty()) {
            appPreferences.remove(KEY_LAST_LATITUDE)
            appPreferences.remove(KEY_LAST_LONGITUDE)
            appPreferences.remove(KEY_LAST_ZOOM)
        }
    }

    data class LastMapLocation(
        val latitude: Double,
        val longitude: Double,
        val zoomLevel: Float,
    ) {
        fun toLatLng(): LatLng = LatLng(latitude, longitude)
    }

    private companion object {
        val KEY_IS_HYBRID_MAP = booleanPreferencesKey("sold_search_is_hybrid_map")
        val KEY_IS_SHOWING_LIST_VIEW = booleanPreferencesKey("sold_search_is_showing_list_view")
        val KEY_LAST_LATITUDE = doublePreferencesKey("sold_search_last_latitude")
        val KEY_LAST_LONGITUDE = doublePreferencesKey("sold_search_last_longitude")
        val KEY_LAST_ZOOM = floatPreferencesKey("sold_search_last_zoom")
    }
}
