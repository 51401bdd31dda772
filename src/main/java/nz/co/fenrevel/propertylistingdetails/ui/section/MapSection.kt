/*
 * Draws a card with a static Google map centred on one location, optionally topped by a pin and
 * point-of-interest markers, and with either action buttons or an address row below the map.
 * MapSection builds the camera and markers and picks the lower content. MapOptions lays out the
 * buttons, each one a MapSectionCTA. getBitmapDescriptor and getDrawable turn a drawable resource
 * into a marker icon, falling back to a stock marker. Map taps and the flood-maps button both
 * report through onMapClick, with false for a map tap and true for flood maps.
 */
package nz.co.fenrevel.propertylistingdetails.ui.section

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberUpdatedMarkerState
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIMapMarker
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIMarkerIconFactory
import nz.co.fenrevel.propertylistingdetails.R
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tempcolors.contentBackgroundColor

/**
 * isExpandable selects the layout: when true the card is taller, shows the MapOptions row and
 * overlays an expand icon; when false an address row appears only if showAddress is true and
 * address is non-null, otherwise the map fills the card.
 */
@Composable
internal fun MapSection(
    address: String?,
    showAddress: Boolean,
    isExpandable: Boolean,
    showFloodMaps: Boolean,
    showPin: Boolean,
    latLng: LatLng,
    modifier: Modifier = Modifier,
    onMapClick: (Boolean) -> Unit,
    onDirectionsClick: () -> Unit,
    markers: List<POIMapMarker>? = emptyList(),
) {
    val context = LocalContext.current

    // The zoom is the city zoom resource plus a fixed offset; for example, a resource value of 10
    // would give a zoom of 15f.
    val zoomLevel = integerResource(R.integer.map_zoom_level_city) + 5f
    // The initializer runs only when there is no saved state, so the camera keeps its position
    // across recreation, and a later change to latLng does not re-centre it.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState().apply {
            position = CameraPosition.fromLatLngZoom(latLng, zoomLevel)
        }
    }

    // Unlike the camera, this marker state follows latLng, so the pin moves to the new position
    // when the argument changes.
    val marker = rememberUpdatedMarkerState(latLng)

    // Remembered without keys, so one factory built from the first context serves every
    // recomposition.
    val markerFactory = remember { POIMarkerIconFactory(context) }

    // The card height is fixed, so the map's share of it shrinks by whatever height the options or
    // address row takes.
    TGCard(
        modifier = modifier
            .height(if (isExpandable) 260.dp else 220.dp),
        color = contentBackgroundColor(),
        elevation = 16.dp,
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // weight(1f) lets the map take the column height left over after the row below it.
                // With every gesture and control turned off, the map works as a preview, and a tap
                // is the only input it passes on.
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
                        zoomGesturesEnabled = false,
                    ),
                    onMapClick = { onMapClick(false) },
                ) {
                    // The pin icon comes from getBitmapDescriptor, which turns the drawable into a
                    // bitmap whenever this content recomposes.
                    if (showPin) {
                        Marker(
                            state = marker,
                            icon = getBitmapDescriptor(
                                LocalContext.current,
                                R.drawable.map_pin,
                            ),
                        )
                    }

                    // A null list draws no POI markers. Each POI gets its own marker state, which
                    // follows that POI's coordinates.
                    markers.orEmpty().forEach { poiMarker ->
                        val markerState = rememberUpdatedMarkerState(
                            position = LatLng(poiMarker.latitude, poiMarker.longitude),
                        )
                        // The anchor (0.5f, 1f) puts the bottom centre of the icon on the
                        // coordinate. Because onClick returns true, the tap counts as handled, so
                        // the map's default marker-click behaviour does not run.
                        Marker(
                            state = markerState,
                            icon = markerFactory.applyShadow(poiMarker.iconRes),
                            title = poiMarker.displayLabel,
                            anchor = Offset(0.5f, 1f),
                            onClick = { true },
                        )
                    }
                }

                if (isExpandable) {
                    MapOptions(
                        showFloodMaps = showFloodMaps,
                        onDirectionsClick = onDirectionsClick,
                        onFloodMapsClick = { onMapClick(true) },
                    )
                } else if (showAddress && address != null) {
                    // The caption takes the row's spare width, so a long address wraps and the
                    // external-link icon stays at the end.
                    Row(
                        modifier = Modifier.padding(vertical = 10.dp, horizontal = 12.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        TGCaption(
                            text = address,
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = 8.dp)
                        )
                        TGIcon(
                            modifier = Modifier.size(16.dp),
                            painter = painterResource(nz.norbenex.compose.R.drawable.ic_link_external_16),
                            contentDescription = stringResource(R.string.open_address_desc),
                        )
                    }
                }
            }
            // Drawn after the Column inside the Box, so the icon sits over the map's top-end
            // corner. It has no click handler of its own.
            if (isExpandable) {
                Image(
                    painter = painterResource(id = R.drawable.expand),
                    contentDescription = stringResource(R.string.expand_map),
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .alpha(0.85f)
                        .padding(8.dp)
                        .height(32.dp)
                        .width(32.dp)
                )
            }
        }
    }
}

/**
 * The directions button is always shown. The flood-maps button comes before it, and only when
 * showFloodMaps is true; both buttons sit in one row 16dp apart.
 */
@Composable
fun MapOptions(
    modifier: Modifier = Modifier,
    showFloodMaps: Boolean,
    onDirectionsClick: () -> Unit,
    onFloodMapsClick: () -> Unit,
) {
    Row(
        modifier = modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        if (showFloodMaps) {
            MapSectionCTA(
                label = stringResource(R.string.flood_maps),
                icon = R.drawable.house_flood_24,
                onClick = onFloodMapsClick,
            )
        }

        MapSectionCTA(
            label = stringResource(R.string.directions),
            icon = nz.norbenex.R.drawable.link_external,
            onClick = onDirectionsClick,
        )
    }
}

/**
 * semantics(true) merges the children into one accessibility node, so the label is read for the
 * whole button. That is why the icon's contentDescription is null.
 */
@Composable
fun MapSectionCTA(
    modifier: Modifier = Modifier,
    label: String,
    @DrawableRes icon: Int,
    onClick: () -> Unit,
) {
    TGCard(
        modifier = modifier.semantics(true) {},
        color = TangramTheme.colors.TGDefaultButtonActive,
        elevation = 8.dp,
        onClick = onClick,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TGIcon(
                id = icon,
                contentDescription = null,
                modifier = Modifier.padding(top = 8.dp).padding(horizontal = 8.dp),
                tint = TangramTheme.colors.TGtextPrimary,
            )
            TGBodyCompactBold(
                text = label,
                modifier = Modifier.padding(8.dp),
            )
        }
    }
}

/**
 * If the drawable cannot be loaded, a blue stock marker is returned in place of a custom bitmap,
 * so the pin always has an icon.
 */
private fun getBitmapDescriptor(context: Context, @DrawableRes id: Int): BitmapDescriptor {
    return getDrawable(context, id)?.toBitmap()?.let {
        BitmapDescriptorFactory.fromBitmap(it)
    } ?: BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE)
}

/**
 * The drawable is resolved with the theme of a ContextThemeWrapper around the given context. A
 * missing resource yields null through the catch, and the caller handles that case.
 */
private fun getDrawable(context: Context, @DrawableRes id: Int): Drawable? {
    return try {
        val wrapper = ContextThemeWrapper(context, 0)
        ResourcesCompat.getDrawable(context.resources, id, wrapper.theme)
    } catch (e: Resources.NotFoundException) {
        null
    }
}
