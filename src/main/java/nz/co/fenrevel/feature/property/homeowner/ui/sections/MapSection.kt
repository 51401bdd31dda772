/*
 * Shows a fixed satellite map centred on one coordinate with a marker, then draws a strip with
 * rounded top corners over the bottom edge of the map area. The camera, map properties and UI
 * settings are each remembered once. The colours and corner size are read from
 * LocalHomeownerLayoutScope.
 */
package nz.co.fenrevel.feature.property.homeowner.ui.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberUpdatedMarkerState
import nz.co.fenrevel.feature.property.homeowner.ui.layout.scope.LocalHomeownerLayoutScope

@Composable
fun MapSection(latLng: LatLng) {
    val context = LocalContext.current
    // The initializer runs only on first composition, so a later latLng does not move the camera,
    // although the marker below does follow it.
    val cameraPosition = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(latLng, 18f)
    }
    // These are satellite tiles with location, indoor, building and traffic layers all switched
    // off.
    val mapProperties by remember {
        mutableStateOf(
            MapProperties(
                isMyLocationEnabled = false,
                isIndoorEnabled = false,
                isBuildingEnabled = false,
                isTrafficEnabled = false,
                mapType = MapType.SATELLITE,
            )
        )
    }
    // Every gesture and control is disabled, so the map cannot be panned, zoomed or rotated and
    // stays at zoom 18.
    val uiSettings = remember {
        MapUiSettings(
            mapToolbarEnabled = false,
            myLocationButtonEnabled = false,
            scrollGesturesEnabled = false,
            compassEnabled = false,
            rotationGesturesEnabled = false,
            tiltGesturesEnabled = false,
            zoomControlsEnabled = false,
            zoomGesturesEnabled = false
        )
    }
    Box(
        modifier = Modifier
            .background(LocalHomeownerLayoutScope.current.mapSectionLayoutColor)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The padding sits inside the 200dp height, so the map gets 184dp and the bottom 16dp
        // shows the Box's map-section colour.
        GoogleMap(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
                .padding(bottom = 16.dp),
            cameraPositionState = cameraPosition,
            properties = mapProperties,
            uiSettings = uiSettings,
        ) {
            // rememberUpdatedMarkerState moves the pin to a new latLng on recomposition.
            Marker(
                state = rememberUpdatedMarkerState(latLng),
            )
        }
        // This 16dp strip fills the padded band at the bottom of the Box, and the map-section
        // colour shows through at its rounded corners.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .height(16.dp)
                .background(
                    LocalHomeownerLayoutScope.current.headerBackground,
                    RoundedCornerShape(
                        topStart = LocalHomeownerLayoutScope.current.cornerSize,
                        topEnd = LocalHomeownerLayoutScope.current.cornerSize
                    )
                )
        )
    }
}
