/*
 * Shows a fixed map card centred on one location, with an optional pin and an optional address row
 * below it. MapSection builds camera and marker state from latLng, turns off every map gesture and
 * control, and sends both card clicks and map clicks to the same onMapTap callback. The pin icon
 * comes from getBitmapDescriptor, which loads the drawable through getDrawable and uses a blue
 * default marker when the lookup returns null.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.components

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberUpdatedMarkerState
import nz.co.fenrevel.property.soldsearch.R
import nz.co.fenrevel.theme.FenreVelTheme
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.icons.TGIcon

@Composable
fun MapSection(
    address: String?,
    showAddress: Boolean,
    showMarker: Boolean,
    latLng: LatLng,
    modifier: Modifier = Modifier,
    onMapTap: () -> Unit
) {
    // Zoom in closer than the city-level zoom
    val zoom = integerResource(R.integer.map_zoom_level_city).toFloat() + 5
    // The init lambda runs only when the state is first created, so the starting camera comes from
    // the latLng passed on that first composition.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(latLng, zoom)
    }
    // The updated variant moves the marker to the latLng passed on each recomposition.
    val markerState = rememberUpdatedMarkerState(position = latLng)
    TGCard(
        modifier = modifier.height(220.dp),
        radius = 8.dp,
        onClick = { onMapTap() }
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the map whatever height the address row leaves free in the 220dp
            // card. With every gesture off the map works as a static preview, and its own click
            // handler forwards taps to onMapTap.
            GoogleMap(
                modifier = Modifier.weight(1f),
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
                onMapClick = { onMapTap() }
            ) {
                // When showMarker is false, the map stays centred on latLng but shows no pin.
                if (showMarker) {
                    // The icon is built again on each recomposition, by loading the drawable and
                    // turning it into a bitmap.
                    Marker(
                        state = markerState,
                        icon = getBitmapDescriptor(LocalContext.current, R.drawable.map_pin)
                    )
                }
            }
            // Both conditions must hold, so a null address hides the row even when showAddress is
            // true.
            if (showAddress && address != null) {
                Row(
                    Modifier
                        .padding(horizontal = 12.dp, vertical = 10.dp)
                        .background(FenreVelTheme.propertyColors.ctaBackgroundColor),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) lets the caption take the remaining width, so the 16dp icon stays
                    // at the end of the row.
                    TGCaption(
                        address,
                        Modifier
                            .weight(1f)
                            .padding(end = 8.dp)
                    )
                    TGIcon(
                        Modifier.size(16.dp),
                        painterResource(nz.norbenex.compose.R.drawable.ic_link_external_16),
                        "Open address in map app"
                    )
                }
            }
        }
    }
}

// Falls back to the default marker when the drawable can't be loaded
private fun getBitmapDescriptor(
    context: Context,
    @DrawableRes id: Int
): BitmapDescriptor {
    // toBitmap draws the drawable at its intrinsic size. A null from getDrawable falls through to
    // the blue default marker.
    return getDrawable(context, id)?.let { drawable ->
        BitmapDescriptorFactory.fromBitmap(drawable.toBitmap())
    } ?: BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE)
}

/**
 * Returns null instead of throwing, so the caller can fall back to a default marker.
 */
private fun getDrawable(context: Context, @DrawableRes id: Int): Drawable? {
    return try {
        val wrapper = ContextThemeWrapper(context, 0)
        ResourcesCompat.getDrawable(context.resources, id, wrapper.theme)
    } catch (e: Resources.NotFoundException) {
        null
    }
}
