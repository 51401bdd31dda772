/*
 * Shows sold-property map data from SoldSearchViewModel on a Google Map, with area polygons,
 * markers, a loading spinner and an error toast. State is collected from the view model, and the
 * camera position is saved across recreation. Two effects wait until the map reports it has
 * loaded. One applies the initial entry coordinates and then calls
 * onInitialEntryCoordinatesAndZoomSet. The other, while shouldDisplayReloadPrompt is true, fits
 * the camera around the dots and polygons and then calls notifyMapMoveComplete.
 * TrackMapInteraction reports the visible region to the view model as a closed five-point ring
 * whenever a qualifying camera move ends.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import android.widget.Toast
import androidx.compose.foundation.focusable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.VisibleRegion
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Polygon
import kotlin.math.abs
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common.R
import nz.co.fenrevel.property.soldsearch.R as SoldR
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.blurple100
import nz.norbenex.compose.theme.blurple400

/**
 * New Zealand's latitude and longitude bounds.
 **/
val NEW_ZEALAND_BOUNDS = LatLngBounds(
    LatLng(-47.35, 166.28),
    LatLng(-34.36, -175.81)
)

/**
 * When shouldRenderMap is false, the state collection and both camera effects are still set up,
 * but the function returns before drawing the map, markers, polygons, interaction tracking and
 * loading or error UI.
 */
@Composable
fun SoldMap(
    viewModel: SoldSearchViewModel,
    mapProperties: MapProperties,
    shouldRenderMap: Boolean = true
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Kept as a State rather than delegated, so the effects can read its latest value and
    // RenderSoldSearchMarkers receives the State itself; value() is treated as nullable by the
    // `?.` chains below.
    val mapData = viewModel.collectAsStateWithLifecycle { it.mapData }
    val selectedMarker by viewModel.collectAsStateWithLifecycle { it.selectedMarkerUIData }
    val suggestedProperty by viewModel.collectAsStateWithLifecycle { it.suggestedProperty }
    // Despite its name, this is the shouldDisplayReloadPrompt flag; while true, the second effect
    // fits the camera to the data.
    val autoMoveMap by viewModel.collectAsStateWithLifecycle { it.shouldDisplayReloadPrompt }
    val polygons by viewModel.collectAsStateWithLifecycle { it.polygons }
    val initialEntryCoordinates by viewModel.collectAsStateWithLifecycle { it.initialEntryCoordinates }
    // Set to true only by onMapLoaded; both effects are keyed on it and return early until then.
    val isMapLoaded = remember { mutableStateOf(false) }
    // The first automatic fit animates for 200 ms, and every later one passes Int.MAX_VALUE as the
    // duration.
    val isInitialMapMove = remember { mutableStateOf(true) }

    // init runs only when there is no saved camera state, so after a restore the saved position
    // wins over initialEntryCoordinates; it uses the collected values as they were at that first
    // composition.
    val cameraPositionState = rememberSaveable(
        saver = CameraPositionState.Saver,
        init = {
            CameraPositionState().apply {
                // Start at the entry coordinates, or centred on the known points
                when (initialEntryCoordinates) {
                    is InitialEntryCoordinates.COORDINATES -> {
                        (initialEntryCoordinates as InitialEntryCoordinates.COORDINATES).coordinates.run {
                            // Jumps straight to the given point and zoom, with no animation,
                            // before the map is shown.
                            position = CameraPosition.fromLatLngZoom(this.latlng, this.zoomLevel)
                        }
                    }

                    is InitialEntryCoordinates.SET -> {
                        // Map dot coordinates, or an empty list when there is no map data yet.
                        val latLngBoundsList = mapData.value().run { this?.mapItems?.mapDots?.map { LatLng(it.point.lat, it.point.long) } ?: listOf() }

                        // Only polygons with more than five points count, the same filter used for
                        // drawing; for example, a four-point polygon neither moves the centre nor
                        // is drawn.
                        val polygonFiveBorders = polygons?.filter { polygonList -> polygonList.size > 5 }

                        val latLngBoundPolygon = polygonFiveBorders
                            ?.flatMap { it }
                            ?: listOf()

                        val allLatLngBounds = latLngBoundsList + latLngBoundPolygon

                        if (allLatLngBounds.isNotEmpty()) {
                            val latLngBoundsBuilder = LatLngBounds.Builder()
                            allLatLngBounds.forEach { latlng ->
                                latLngBoundsBuilder.include(latlng)
                            }

                            val latLngBounds = latLngBoundsBuilder.build()
                            // Centres on the middle of all points at the standard zoom rather than
                            // fitting them; for example, dots at latitudes -36 and -37 put the
                            // centre at -36.5.
                            position = CameraPosition.fromLatLngZoom(latLngBounds.center, ZoomLevel.ZOOM_IN_STANDARD.value)
                        } else {
                            // With no dots and no qualifying polygons, the camera starts over
                            // Auckland.
                            position = CameraPosition.fromLatLngZoom(EntryCoordinates.AUCKLAND.latLng, ZoomLevel.ZOOM_IN_STANDARD.value)
                        }
                    }

                    else -> {}
                }
            }
        }
    )

    val context = LocalContext.current
    // The style resource follows the system dark theme at composition time.
    val styleRes = if (isSystemInDarkTheme()) SoldR.raw.custom_map_style_dark else SoldR.raw.custom_map_style_light
    // remember has no key, so the style loaded first is kept for this composition even if the
    // theme later changes; `!!` throws if loading returns null.
    val cartoStyle = remember { MapStyleOptions.loadRawResourceStyle(context, styleRes) }!!
    val density = LocalDensity.current.density
    // Converts 16 dp to pixels; for example, density 2.625 gives 42 px.
    val autoZoomPadding = (density * 16).toInt()

    // Applies the initial entry coordinates once the map has loaded
    LaunchedEffect(initialEntryCoordinates, isMapLoaded.value) {
        // The effect restarts when isMapLoaded changes, so this early return just waits for the
        // map.
        if (!isMapLoaded.value) {
            return@LaunchedEffect
        }

        when (initialEntryCoordinates) {
            // Move to the entry coordinates, otherwise report the visible region while no map data has been requested
            is InitialEntryCoordinates.COORDINATES -> {
                // Animates to the entry point and zoom with tilt and bearing reset to 0.
                cameraPositionState.animate(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition(
                            (initialEntryCoordinates as InitialEntryCoordinates.COORDINATES).coordinates.latlng,
                            (initialEntryCoordinates as InitialEntryCoordinates.COORDINATES).coordinates.zoomLevel,
                            0F,
                            0F
                        )
                    )
                )
            }

            else -> {
                // A null projection means no region is reported, but
                // onInitialEntryCoordinatesAndZoomSet below still runs.
                cameraPositionState.projection?.visibleRegion?.let {
                    val bounds = listOf(
                        it.farLeft,
                        it.farRight,
                        it.nearRight,
                        it.nearLeft,
                        it.farLeft
                    )
                    // The region is reported only if map data has never been requested, so
                    // existing data is not reloaded; the first corner is repeated to close the
                    // ring.
                    if (mapData.value is Async.Uninitialized) {
                        viewModel.onMapMoved(bounds, cameraPositionState.position.zoom)
                    }
                }
            }
        }

        // Reached once the map has loaded, in every branch.
        viewModel.onInitialEntryCoordinatesAndZoomSet()
    }

    LaunchedEffect(autoMoveMap, isMapLoaded.value) {
        if (!isMapLoaded.value) {
            return@LaunchedEffect
        }

        if (!autoMoveMap) {
            return@LaunchedEffect
        }

        // Unlike the drawing and initial centring filters, every polygon's points are included
        // here.
        val boundsFromPolygon = polygons
            ?.flatten()
            ?: listOf()

        val updatedLatLngBounds = (
            mapData.value().run {
                this?.mapItems?.mapDots?.map { dot -> LatLng(dot.point.lat, dot.point.long) } ?: listOf()
            }
            ) + boundsFromPolygon

        // With nothing to fit, the move is marked complete without a region or zoom.
        if (updatedLatLngBounds.isEmpty()) {
            viewModel.notifyMapMoveComplete()
            return@LaunchedEffect
        }

        // Move map to bounds if we have some.
        val latLngBoundsBuilder = LatLngBounds.Builder()
        updatedLatLngBounds.forEach { latlng ->
            latLngBoundsBuilder.include(latlng)
        }

        /**
         * Without polygons, use double padding around the map dots.
         */
        val amountOfPaddingForInitialMapEntry = if (boundsFromPolygon.isEmpty()) {
            // For example, 42 px of padding becomes 84 px when there are only dots.
            autoZoomPadding * 2
        } else {
            autoZoomPadding
        }

        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
            latLngBoundsBuilder.build(),
            amountOfPaddingForInitialMapEntry
        )

        val duration = if (isInitialMapMove.value) {
            200
        } else {
            Int.MAX_VALUE
        }

        // animate suspends until the move ends; if the effect's keys change first, the coroutine
        // is cancelled and the lines below do not run.
        cameraPositionState.animate(
            cameraUpdate,
            duration
        )

        isInitialMapMove.value = false
        // Read after the animation so the region matches the fitted camera; bounds become null if
        // there is no projection.
        val visibleRegion = cameraPositionState.projection?.visibleRegion

        val bounds = visibleRegion?.let {
            listOf(
                visibleRegion.farLeft,
                visibleRegion.farRight,
                visibleRegion.nearRight,
                visibleRegion.nearLeft,
                visibleRegion.farLeft
            )
        }

        viewModel.notifyMapMoveComplete(bounds, cameraPositionState.position.zoom)
    }

    // The effects above stay active, so camera work and view model notifications continue without
    // the map being drawn.
    if (!shouldRenderMap) {
        return
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        val mapModifier = Modifier
            .fillMaxSize()
            .focusable()
        // These three settings override whatever the caller passed, limiting the camera target to
        // New Zealand.
        val updatedMapProperties = mapProperties.copy(
            latLngBoundsForCameraTarget = NEW_ZEALAND_BOUNDS,
            mapStyleOptions = cartoStyle,
            minZoomPreference = ZoomLevel.MINIMUM_ZOOM.value
        )
        val uiSettings = MapUiSettings(
            rotationGesturesEnabled = false,
            zoomControlsEnabled = false
        )

        // Tapping empty map clears the selection, hides the sold cards and closes the keyboard;
        // onMapLoaded releases both effects.
        GoogleMap(
            modifier = mapModifier,
            properties = updatedMapProperties,
            uiSettings = uiSettings,
            cameraPositionState = cameraPositionState,
            onMapClick = {
                viewModel.deselectMarker()
                viewModel.hideSoldCards()
                keyboardController?.hide()
            },
            onMapLoaded = {
                isMapLoaded.value = true
            }
        ) {
            // Keyed on the polygon list, so the polygon composables are recreated whenever the
            // list changes.
            key(polygons) {
                polygons?.filter { it.size > 5 }?.forEach { goose ->
                    val polygonOutlineRed = if (mapProperties.mapType != MapType.HYBRID) {
                        // True only in dark theme on a non-hybrid map.
                        isSystemInDarkTheme()
                    } else {
                        false
                    }

                    // Dark non-hybrid maps get blurple100, light non-hybrid maps get blurple400,
                    // and hybrid maps get white.
                    val polygonOutline = when {
                        polygonOutlineRed -> blurple100
                        mapProperties.mapType != MapType.HYBRID -> blurple400
                        else -> Color.White
                    }

                    // Widths are in dp and are scaled by density when passed to Polygon below.
                    val polygonStrokeWidth = if (mapProperties.mapType == MapType.HYBRID) 4.0f else 2.0f
                    // Faint white over dark or hybrid maps, and faint black otherwise.
                    val polygonFillColor = when {
                        isSystemInDarkTheme() || mapProperties.mapType == MapType.HYBRID -> Color.White.copy(
                            alpha = 0.05f
                        )

                        else -> Color.Black.copy(alpha = 0.1f)
                    }

                    Polygon(
                        fillColor = polygonFillColor,
                        points = goose,
                        strokeColor = polygonOutline,
                        strokeWidth = density * polygonStrokeWidth,
                    )
                }
            }

            // Marker taps go to selectMarker and cluster taps go to selectCluster on the view
            // model.
            RenderSoldSearchMarkers(
                mapData,
                selectedMarker,
                cameraPositionState,
                viewModel::selectMarker,
                viewModel::selectCluster
            )
        }

        /**
         * Selects the suggested property's marker whenever it changes
         */
        LaunchedEffect(suggestedProperty?.id) {
            // Keyed on the id, so a new object with the same id does not select the marker again;
            // a null suggestion does nothing.
            suggestedProperty?.let { dot ->
                viewModel.selectMarker(dot)
            }
        }

        // Each qualifying move reports the region with the current zoom and clears any selected
        // marker.
        TrackMapInteraction(
            cameraPositionState = cameraPositionState,
            onMapMoved = {
                viewModel.onMapMoved(it, cameraPositionState.position.zoom)
                viewModel.deselectMarker()
            },
            viewModel = viewModel
        )

        when (mapData.value) {
            is Async.Loading -> {
                // Shown centred over the map while data is loading.
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .testTag("test_tag_sold_search_screen_loading"),
                    color = TangramTheme.colors.TGPrimary
                )
            }

            is Async.Error -> {
                // The toast is shown from an effect keyed on the error, so it appears once while
                // the state stays the same Error.
                val errorMessage = stringResource(id = R.string.oops_generic_error_message)
                LaunchedEffect(mapData.value) {
                    Toast.makeText(
                        context,
                        errorMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            else -> { /* no-op */ }
        }
    }
}

/**
 * Watches camera moves and calls onMapMoved with the visible region when a move ends, and also
 * once at start-up when the map has no data and no projection yet.
 */
@Composable
private fun TrackMapInteraction(
    cameraPositionState: CameraPositionState,
    onMapMoved: (List<LatLng>) -> Unit,
    viewModel: SoldSearchViewModel,
) {
    // Baseline position for deciding whether the camera has actually moved; it is reset at the
    // start of each move and after each idle check.
    val initialCameraPosition = remember { mutableStateOf(cameraPositionState.position) }
    val mapData by viewModel.collectAsStateWithLifecycle { it.mapData }
    // Computed only once, at first composition.
    val shouldNotifyMapMoved = remember { mutableStateOf(mapData is Async.Uninitialized && cameraPositionState.projection?.visibleRegion == null) }

    // Remembered per callback and camera state, so the same idle handler is reused across
    // recompositions.
    val onMapCameraIdle = remember(onMapMoved, cameraPositionState) {
        { newCameraPosition: CameraPosition ->
            val cameraMoveStartedReason = cameraPositionState.cameraMoveStartedReason
            val visibleRegion = cameraPositionState.projection?.visibleRegion
            val additiveMovementReasons = listOf(
                CameraMoveStartedReason.GESTURE,
                CameraMoveStartedReason.API_ANIMATION,
                CameraMoveStartedReason.NO_MOVEMENT_YET
            )

            // Movements below this tolerance are not treated as a move
            val mapHasMoved = abs(newCameraPosition.bearing - initialCameraPosition.value.bearing) > 0.0001 ||
                abs(newCameraPosition.target.latitude - initialCameraPosition.value.target.latitude) > 0.0001 ||
                abs(newCameraPosition.target.longitude - initialCameraPosition.value.target.longitude) > 0.0001 ||
                abs(newCameraPosition.zoom - initialCameraPosition.value.zoom) > 0.0001

            // A move is reported only for the listed start reasons, when the camera is no longer
            // moving and some value changed by more than 0.0001; a latitude shift of 0.00005 alone
            // is not reported.
            if (cameraMoveStartedReason in additiveMovementReasons && mapHasMoved && !cameraPositionState.isMoving) {
                // Calls the top-level helper below, which does nothing when the region is null.
                onMapMoved(visibleRegion, onMapMoved)
            }
            // The baseline moves forward after every idle check, whether or not a move was
            // reported.
            initialCameraPosition.value = newCameraPosition
        }
    }

    // Checked during composition on each recomposition until a projection exists, then reported
    // once.
    if (shouldNotifyMapMoved.value) {
        // Reports the first visible region once the map projection is available
        cameraPositionState.projection?.visibleRegion?.let { visibleRegion ->
            shouldNotifyMapMoved.value = false
            onMapMoved(visibleRegion, onMapMoved)
        }
    }

    // Restarts whenever isMoving flips. The start of a move records the baseline, and the end runs
    // the idle check; on first composition, isMoving is false, so the check runs at once.
    LaunchedEffect(cameraPositionState.isMoving) {
        if (cameraPositionState.isMoving) {
            initialCameraPosition.value = cameraPositionState.position
        } else {
            onMapCameraIdle(cameraPositionState.position)
        }
    }
}

/**
 * Turns the region's four corners into a closed ring, repeating farLeft at the end, and skips a
 * null region.
 */
private fun onMapMoved(
    region: VisibleRegion?,
    onMapMoved: (List<LatLng>) -> Unit
) {
    region?.apply {
        onMapMoved(
            listOf(
                farLeft,
                farRight,
                nearRight,
                nearLeft,
                farLeft
            )
        )
    }
}
