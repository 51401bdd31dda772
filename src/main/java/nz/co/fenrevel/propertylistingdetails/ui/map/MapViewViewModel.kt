package nz.co.fenrevel.propertylistingdetails.ui.map

import androidx.lifecycle.viewModelScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.property.pointofinterest.api.domain.PoiMapMarkersUseCase
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIMapMarker
import nz.co.fenrevel.propertylistingdetails.ui.map.components.MapTypeOption
import nz.co.fenrevel.session.api.SessionManager

/**
 * The map screen's state: the flood layers shown, the sheet's content, the map type and the
 * member's saved places' markers.
 */
data class MapViewState(
    val layerStates: Map<Datasets, Boolean> = Datasets.entries.associateWith { false },
    val sheetType: SheetType = SheetType.DIRECTIONS_AND_FLOOD,
    val mapType: MapTypeOption = MapTypeOption.NORMAL,
    val savedPlaces: List<POIMapMarker> = emptyList(),
) : ChassisState

/**
 * The full-screen map of one listing. Made by the graph's assisted factory
 * ([nz.co.fenrevel.propertylistingdetails.di.MapViewViewModelFactory]) with the listing's id.
 */
class MapViewViewModel(
    val listingId: String,
    private val config: RemoteConfig,
    private val analytics: Analytics,
    private val getPoiMapMarkerUseCase: PoiMapMarkersUseCase,
    private val sessionManager: SessionManager,
) : ChassisViewModel<MapViewState>(MapViewState()) {

    init {
        viewModelScope.launch {
            // The map shows without the saved places when they can't be had.
            val markers = runCatching { getPoiMapMarkerUseCase.getPoiMapMarkers(sessionManager.memberId?.toLongOrNull()) }
            setState { copy(savedPlaces = markers.getOrDefault(emptyList())) }
        }
    }

    fun updateSheetType(sheetType: SheetType) = setState { copy(sheetType = sheetType) }

    fun updateMapType(mapType: MapTypeOption) = setState { copy(mapType = mapType) }

    fun updateMapLayer(dataset: Datasets, visible: Boolean) =
        setState { copy(layerStates = layerStates + (dataset to visible)) }

    /** The overland flow paths layer has no data source in the app, so it is never offered. */
    fun canShowOverlandFlowPaths(): Boolean = false

    /** A saved place's marker shows its own label; the screen keeps no selection of it. */
    fun onMapMarkerSelected(marker: POIMapMarker) = Unit

    /** The app defines no analytics event for the map's tabs, so nothing is sent. */
    fun trackMapTabSelected(tabIndex: TabIndex, region: String) = Unit

    /** The app defines no analytics event for the layers' learn-more link, so nothing is sent. */
    fun trackLearnMoreTapped(region: String) = Unit
}
