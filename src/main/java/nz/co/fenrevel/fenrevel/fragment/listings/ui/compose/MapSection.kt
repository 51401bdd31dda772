/*
 * Draws a fixed-size card holding a static map preview centred on latLng, with an optional pin and
 * an optional address caption beneath it. All map gestures and controls are turned off, so the
 * camera stays where it was first placed. Taps on the map and taps on the card both call the same
 * onMapClick callback.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import nz.co.fenrevel.fenrevel.fragment.mapsearch.MapPinIcon
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGIcon

@Composable
fun MapSection(
    address: String?,
    isShowAddress: Boolean,
    showMarker: Boolean,
    latLng: LatLng,
    modifier: Modifier = Modifier,
    onMapClick: () -> Unit,

) {

    // The pin icon helper is built from the current Context on every recomposition, but it is only
    // used when showMarker is true.
    val markerIcon = MapPinIcon(LocalContext.current)

    // The camera zoom is the city-level resource value plus 5, so a resource value of 10 gives a
    // zoom of 15.0.
    val cityZoom = integerResource(
        id = R.integer.map_zoom_level_city
    ).toFloat() + 5
    // The remember initializer runs only on first composition, so a later change to latLng does
    // not move the camera.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(latLng, cityZoom)
    }
    // The card's height is fixed at 220dp, and its click handler forwards to onMapClick just as
    // the map's own click handler does.
    TGCard(modifier = modifier.height(220.dp), elevation = 8.dp, onClick = { onMapClick() }) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) makes the map fill whatever height the address row leaves inside the
            // fixed card.
            GoogleMap(
                modifier = Modifier.weight(1f),
                cameraPositionState = cameraPositionState,
                uiSettings = MapUiSettings(
                    compassEnabled = false,
                    mapToolbarEnabled = false,
                    indoorLevelPickerEnabled = false,
                    myLocationButtonEnabled = false,
                    scrollGesturesEnabled = false,
                    scrollGesturesEnabledDuringRotateOrZoom = false,
                    rotationGesturesEnabled = false,
                    tiltGesturesEnabled = false,
                    zoomControlsEnabled = false,
                    zoomGesturesEnabled = false
                ),
                onMapClick = { onMapClick() }
            ) {
                // The pin is drawn in the selected state, with the second argument passed as
                // false.
                if (showMarker) {
                    Marker(
                        state = MarkerState(position = latLng),
                        icon = markerIcon.getStatePin(nz.co.fenrevel.fenrevel.fragment.mapsearch.MarkerState.SELECTED, false),
                    )
                }
            }
            // The row needs both the flag and a non-null address, so a null address hides it even
            // when isShowAddress is true.
            if (isShowAddress && address != null) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = 12.dp, vertical = 10.dp)
                        .background(FenreVelTheme.propertyColors.ctaBackgroundColor),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) lets the caption take the leftover width, which pushes the icon
                    // to the end, and the end padding keeps a gap before the icon.
                    TGCaption(
                        text = address,
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 8.dp),
                    )
                    // The icon has no click handler of its own, so taps on it go to the card.
                    TGIcon(
                        painter = painterResource(id = R.drawable.dealer_serve_link),
                        contentDescription = "Open address in map app",
                        modifier = Modifier.size(16.dp),
                    )
                }
            }
        }
    }
}
