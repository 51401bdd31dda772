/*
 * Shows a map limited to New Zealand bounds, where the user pans under a fixed centre marker and
 * then confirms the chosen spot. The public screen owns the map state, the fused location client
 * and the permission launcher, and passes plain callbacks to the private content composable. Once
 * the map loads, the camera moves once, either to the last known device location or to the New
 * Zealand bounds. Each time the camera stops, state.onCameraIdle is called, and confirming
 * forwards state.selectedPOIAddress with the MAP_PIN input type.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view.screens.chooseonmap

import android.Manifest
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import kotlinx.coroutines.launch
import nz.co.fenrevel.feature.property.pointofinterest.R
import nz.co.fenrevel.feature.property.pointofinterest.domain.models.POIAddress
import nz.co.fenrevel.feature.property.pointofinterest.extensions.hasLocationPermission
import nz.co.fenrevel.feature.property.pointofinterest.util.POIAddressInputType
import nz.co.fenrevel.feature.property.pointofinterest.util.getNewZealandBounds
import nz.co.fenrevel.feature.property.pointofinterest.view.components.Loading
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.MapButtonsOverlay
import nz.norbenex.compose.buttons.TGButtonText
import nz.norbenex.compose.icons.TGIcon

@Composable
public fun POILocationChooseOnMapScreen(
    modifier: Modifier = Modifier,
    onLocationPermissionTriggered: () -> Unit,
    onAddressSelected: (POIAddress, POIAddressInputType) -> Unit
) {
    val context = LocalContext.current
    val state = rememberPOIChooseOnMapState()
    val scope = rememberCoroutineScope()

    // These strings are resolved during composition because stringResource is composable and
    // cannot be called from the location and permission callbacks that show the toasts.
    val errorLocationFetching = stringResource(R.string.poi_error_location_fetching)
    val errorLocationPermission = stringResource(R.string.poi_error_location_permission)

    val client = remember { LocationServices.getFusedLocationProviderClient(context) }

    // The keys rebuild this lambda whenever one of its captured values changes. A null
    // lastLocation, for example when no fix is cached, shows a toast instead of moving the camera.
    // Only a success listener is attached, so a failed task leaves the camera where it is.
    val fetchAndAnimateToLocation = remember(client, scope, state, context, errorLocationFetching) {
        {
            client.lastLocation.addOnSuccessListener { location ->
                if (location != null) {
                    val lng = LatLng(location.latitude, location.longitude)
                    scope.launch { state.animateTo(lng) }
                } else {
                    Toast.makeText(context, errorLocationFetching, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // If permission is denied, only a toast appears and the camera keeps its current position.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            fetchAndAnimateToLocation()
        } else {
            Toast.makeText(context, errorLocationPermission, Toast.LENGTH_SHORT).show()
        }
    }

    // This effect runs at first composition, when mapLoaded is still false and nothing happens,
    // and again when the map reports it has loaded. The flag stops the initial positioning from
    // running twice. In the permission branch the flag is set as soon as the async fetch starts,
    // so the loading overlay can clear before the camera moves. In the other branch, animate
    // suspends, so the flag is set only after the move to the bounds with 50 px padding.
    LaunchedEffect(state.mapLoaded) {
        if (state.mapLoaded && !state.initialCameraPositionSet) {
            if (context.hasLocationPermission()) {
                fetchAndAnimateToLocation()
            } else {
                val cameraUpdate =
                    CameraUpdateFactory.newLatLngBounds(getNewZealandBounds(), 50)
                state.cameraPositionState.animate(cameraUpdate)
            }
            state.initialCameraPositionSet = true
        }
    }

    // This restarts on every change of isMoving, including the first composition when the camera
    // is still, so onCameraIdle also runs once before any pan.
    LaunchedEffect(state.cameraPositionState.isMoving) {
        if (!state.cameraPositionState.isMoving) {
            state.onCameraIdle()
        }
    }

    // Nothing happens when no address is selected yet.
    val onConfirm: () -> Unit = {
        state.selectedPOIAddress?.let {
            onAddressSelected(it, POIAddressInputType.MAP_PIN)
        }
    }

    // The caller is notified before the system permission request is launched.
    val onLocateClick: () -> Unit = {
        if (context.hasLocationPermission()) {
            fetchAndAnimateToLocation()
        } else {
            onLocationPermissionTriggered()
            launcher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    POIChooseOnMapContent(
        modifier = modifier,
        state = state,
        onConfirm = onConfirm,
        onLocateClick = onLocateClick
    )
}

@Composable
private fun POIChooseOnMapContent(
    modifier: Modifier = Modifier,
    state: POIChooseOnMapState,
    onConfirm: () -> Unit,
    onLocateClick: () -> Unit
) {
    val context = LocalContext.current
    val mapStyleOptions = if (isSystemInDarkTheme()) {
        MapStyleOptions.loadRawResourceStyle(context, R.raw.poi_custom_map_style_dark)
    } else {
        MapStyleOptions.loadRawResourceStyle(context, R.raw.poi_custom_map_style_light)
    }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // The camera target is clamped to New Zealand, and zoom cannot go below 5. The
            // built-in my-location button is turned off because the overlay's current-location
            // button routes through onLocateClick.
            GoogleMap(
                modifier = Modifier.fillMaxSize(),
                cameraPositionState = state.cameraPositionState,
                properties = MapProperties(
                    isMyLocationEnabled = LocalContext.current.hasLocationPermission(),
                    latLngBoundsForCameraTarget = getNewZealandBounds(),
                    mapStyleOptions = mapStyleOptions,
                    mapType = state.mapType,
                    minZoomPreference = 5f,
                ),
                uiSettings = MapUiSettings(
                    myLocationButtonEnabled = false,
                    zoomControlsEnabled = false
                ),
                onMapLoaded = {
                    state.mapLoaded = true
                }
            )

            // The marker is hidden until the map has loaded, so it never floats over an empty map.
            if (state.mapLoaded) {
                MapCenterMarker(modifier = Modifier.align(Alignment.Center))
            }

            // Any map type other than HYBRID counts as normal here.
            MapButtonsOverlay(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(16.dp),
                onCurrentLocationClick = onLocateClick,
                isNormalMap = state.mapType != MapType.HYBRID,
                onMapStyleClick = state::toggleMapType
            )

            // This is declared last in the Box so it draws over the map and the buttons. It stays
            // until the map has loaded and the first camera move has been handled.
            if (!state.mapLoaded || !state.initialCameraPositionSet) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Loading()
                }
            }
        }

        // The button sits outside the weighted Box, so the map fills whatever height is left above
        // it.
        SelectLocationAction(
            isConfirmButtonEnabled = state.isConfirmButtonEnabled,
            onConfirm = onConfirm
        )
    }
}

/**
 * Here the offset works out to (16 - 54) / 2 = -19 dp, which divides exactly, so integer
 * arithmetic loses nothing.
 */
@Composable
private fun MapCenterMarker(modifier: Modifier = Modifier) {
    // The box is 54 dp high while the pin is 48 dp, so the 16 dp cross at the bottom overlaps the
    // pin's tip; the box is shifted up by half of (54 - 16) dp so the cross marks the exact map centre.
    Box(
        modifier = modifier
            .offset(y = ((16 - 54) / 2).dp)
            .height(54.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        TGIcon(
            modifier = Modifier.height(48.dp),
            id = R.drawable.ic_map_pin_black_with_back,
            contentDescription = stringResource(R.string.poi_content_description_pin),
            tint = Color.Unspecified
        )
        // The tint switches with the theme so the cross stays visible over both the light and the
        // dark map styles.
        TGIcon(
            modifier = Modifier
                .size(16.dp)
                .align(Alignment.BottomCenter),
            imageVector = Icons.Default.Clear,
            contentDescription = null,
            tint = if (isSystemInDarkTheme()) Color.White else Color.Black
        )
    }
}

/**
 * A full-width button of fixed height whose enabled flag comes straight from the map state.
 */
@Composable
private fun SelectLocationAction(
    isConfirmButtonEnabled: Boolean,
    onConfirm: () -> Unit
) {
    TGButtonText(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .height(56.dp),
        text = stringResource(R.string.poi_action_ok),
        enabled = isConfirmButtonEnabled,
        onClick = onConfirm
    )
}
