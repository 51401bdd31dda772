/*
 * Draws a Google map in the chosen map type. It puts a pin at the listing's position and one
 * marker for each saved place. Zoom controls are hidden, and the map toolbar shows only when
 * isMapExpanded is true. The layer, tab and overland-flow parameters are accepted but nothing here
 * draws them.
 */
package nz.co.fenrevel.propertylistingdetails.ui.map.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberUpdatedMarkerState
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIMapMarker
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIMarkerIconFactory
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.propertylistingdetails.ui.map.Datasets
import nz.co.fenrevel.propertylistingdetails.ui.map.TabIndex

/**
 * The listing's full-screen map: its pin, the member's saved places and the chosen map type. The
 * pin's info window leads to the directions.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun MapView(
    modifier: Modifier = Modifier,
    cameraPosition: CameraPosition,
    markerPosition: LatLng,
    isMapExpanded: Boolean,
    showOverlandFlowPathsLayer: Boolean,
    mapLayersState: Map<Datasets, Boolean>,
    currentTabIndex: TabIndex,
    selectedMapTypeOption: MapTypeOption,
    savedPlaces: List<POIMapMarker>,
    onMapMarkerTapped: (POIMapMarker) -> Unit,
    onDirectionsTapped: () -> Unit,
) {
    val context = LocalContext.current
    // The icon factory is made once and reused for every saved place's marker.
    val markerFactory = remember { POIMarkerIconFactory(context) }
    val directions = stringResource(R.string.directions)
    // The camera state's initializer runs only once, so a later cameraPosition value doesn't move
    // the camera.
    GoogleMap(
        modifier = modifier.fillMaxSize(),
        cameraPositionState = rememberCameraPositionState { position = cameraPosition },
        properties = MapProperties(mapType = selectedMapTypeOption.mapType),
        uiSettings = MapUiSettings(zoomControlsEnabled = false, mapToolbarEnabled = isMapExpanded),
    ) {
        Marker(
            state = rememberUpdatedMarkerState(markerPosition),
            title = directions,
            onInfoWindowClick = { onDirectionsTapped() },
        )
        // onClick returns false, so the map's default marker handling, such as showing the
        // displayLabel info window, still runs. Anchor 0.5,1 puts the icon's bottom centre on the
        // place's point.
        savedPlaces.forEach { place ->
            Marker(
                state = rememberUpdatedMarkerState(LatLng(place.latitude, place.longitude)),
                icon = markerFactory.applyShadow(place.iconRes),
                title = place.displayLabel,
                anchor = Offset(0.5f, 1f),
                onClick = { onMapMarkerTapped(place); false },
            )
        }
    }
}
