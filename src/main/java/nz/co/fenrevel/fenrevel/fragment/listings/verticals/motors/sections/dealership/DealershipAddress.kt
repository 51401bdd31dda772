/*
 * Shows a dealership address as a small static map above a tappable address cell. The address
 * string is geocoded inside a LaunchedEffect: on Android 13 and later through the callback
 * overload of Geocoder, and below that through the blocking overload on the IO dispatcher. Only
 * the first match is kept. A progress spinner fills the map slot until a lookup has returned, and
 * then a map with a marker appears. Taps on the map, the marker and the cell all call
 * openLocation, but only the map paths pass coordinates. When Geocoder.isPresent() is false, only
 * the cell is drawn.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership

import android.location.Geocoder
import android.os.Build
import android.util.Log
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberUpdatedMarkerState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.cells.TGCellChevron
import nz.norbenex.compose.cells.TGCellDefaultProperties
import nz.norbenex.compose.theme.color.LocalTangramColors
import java.io.IOException

@Composable
fun DealershipAddress(
    name: String,
    fullAddress: String,
    onClickListener: OnDealershipClickListener,
    logger: Logger? = null
) {
    val context = LocalContext.current

    // Chooses between the map and the spinner. It becomes true once any result arrives, even an
    // empty list, and false only when the lookup throws. A new address does not clear it, so the
    // previous map stays up while the next lookup runs.
    val isLocationCollected = remember { mutableStateOf(false) }

    // Starts at 0,0 and is replaced only when a match with coordinates arrives, so an empty result
    // leaves the map on the last stored point.
    val location = remember { mutableStateOf(LatLng(0.0, 0.0)) }

    // The Saver keeps the camera position across configuration changes.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) { CameraPositionState() }

    val markerState = rememberUpdatedMarkerState(position = location.value)

    val clipboardManager = LocalClipboardManager.current

    // The geocoder callback captures the address its lookup was launched with. This state lets the
    // callback compare that value with the latest composed one.
    val currentAddress = rememberUpdatedState(fullAddress)

    if (Geocoder.isPresent()) {
        // Keyed on the address, so a new address cancels the running coroutine and starts a fresh
        // lookup.
        LaunchedEffect(fullAddress) {
            launch {
                logger?.log(Log.DEBUG, TAG, "Address is $fullAddress")
                // With an empty address no lookup runs, so the flag stays false and the spinner
                // keeps showing.
                if (fullAddress.isNotEmpty()) {
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // Asks for at most one result. This overload returns at once and
                            // delivers the result to the listener later, so the coroutine has
                            // already finished by then and cancelling it does not stop the
                            // listener.
                            Geocoder(context).getFromLocationName(fullAddress, 1) {
                                // A lookup for an address that has since changed is ignored.
                                if (currentAddress.value != fullAddress) return@getFromLocationName
                                isLocationCollected.value = true
                                val address = it.firstOrNull()
                                address?.let {
                                    location.value = LatLng(
                                        address.latitude,
                                        address.longitude
                                    )
                                }
                            }
                        } else {
                            // The pre-33 overload blocks while it resolves the name, so it runs on
                            // the IO dispatcher. It may return null, which leaves the flag
                            // unchanged.
                            val found = withContext(Dispatchers.IO) {
                                Geocoder(context).getFromLocationName(fullAddress, 1)
                            }
                            found?.let {
                                isLocationCollected.value = true
                                val address = it.firstOrNull()
                                address?.let {
                                    location.value = LatLng(
                                        address.latitude,
                                        address.longitude
                                    )
                                }
                            }
                        }
                    } catch (e: CancellationException) {
                        // Rethrown so the generic Exception branch cannot swallow the cancellation
                        // that happens when the address changes or the composable leaves
                        // composition.
                        throw e
                    } catch (e: IOException) {
                        // A failed lookup keeps the spinner in place of the map.
                        isLocationCollected.value = false
                        logger?.logException(Log.ERROR, TAG, e)
                    } catch (e: Exception) {
                        isLocationCollected.value = false
                        logger?.logException(Log.ERROR, TAG, e)
                    }
                }
            }
        }

        if(isLocationCollected.value) {
            // Keyed on the coordinates, so the camera is moved only when they change, not on every
            // recomposition. Zoom level 15 is centred on the point.
            LaunchedEffect(location.value) {
                cameraPositionState.position = CameraPosition.fromLatLngZoom(location.value, 15f)
            }

            // Assigned during composition so the marker follows the latest coordinates.
            markerState.position = location.value

            // Every gesture and control is turned off, so the map acts as a fixed 120dp preview
            // whose only interaction is the tap passed to onMapClick.
            GoogleMap(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp),
                cameraPositionState = cameraPositionState,
                uiSettings = MapUiSettings(
                    compassEnabled = false,
                    indoorLevelPickerEnabled = false,
                    mapToolbarEnabled = false,
                    myLocationButtonEnabled = false,
                    rotationGesturesEnabled = false,
                    scrollGesturesEnabled = false,
                    scrollGesturesEnabledDuringRotateOrZoom = false,
                    tiltGesturesEnabled = false,
                    zoomControlsEnabled = false,
                    zoomGesturesEnabled = false
                ),
                onMapClick = {
                    onClickListener.openLocation(location.value.latitude, location.value.longitude, name, fullAddress, MapClickOrigin.MAP)
                }
            ) {
                // The 0.5,0.5 anchor centres the icon on the point. Returning true from onClick
                // marks the tap as handled, so the map's default marker behaviour does not run.
                Marker(
                    state = markerState,
                    anchor = Offset(0.5f, 0.5f),
                    title = name,
                    onClick = {
                        onClickListener.openLocation(it.position.latitude, it.position.longitude, name, fullAddress, MapClickOrigin.MAP)

                        true
                    }
                )
            }
        } else {
            // Same 120dp height as the map, so the layout keeps its size when the map replaces the
            // spinner.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp),
                contentAlignment = Alignment.TopStart
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = LocalTangramColors.current.TGPrimary
                )
            }
        }
    }

    // Drawn whether or not a Geocoder exists. A tap sends null coordinates with the LOCATION
    // origin, leaving the listener to work from the name and address, and a long press copies the
    // address to the clipboard.
    TGCell(
        modifier = Modifier
            .height(TGCellDefaultProperties.MinHeight)
            .combinedClickable(
                onClick = {
                    onClickListener.openLocation(null, null, name, fullAddress, MapClickOrigin.LOCATION)
                },
                onLongClick = {
                    clipboardManager.setText(AnnotatedString(fullAddress))
                }
            ),
        primaryText = fullAddress,
        overlineText = stringResource(R.string.label_address),
        trailing = { TGCellChevron() },
        leading = {
            Icon(imageVector = Icons.Filled.LocationOn, contentDescription = null)
        },
        showDivider = true
    )
}

/**
 * Tag passed to the optional logger for the address debug line and for lookup errors.
 */
private const val TAG = "DealershipAddress"
