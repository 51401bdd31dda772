package nz.co.fenrevel.feature.property.pointofinterest.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.property.pointofinterest.R
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.bluffoyster900

/**
 * The map's round buttons: switch between the normal and the hybrid map, and go to the device's
 * location.
 */
@Composable
fun MapButtonsOverlay(
    modifier: Modifier = Modifier,
    onLocateClick: () -> Unit,
    isMapHybrid: Boolean,
    toggleMapType: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.End,
    ) {
        MapButton(
            icon = R.drawable.ic_earth,
            contentDescription = stringResource(
                if (isMapHybrid) R.string.poi_content_description_normal_map else R.string.poi_content_description_hybrid_map
            ),
            onClick = toggleMapType,
        )
        MapButton(
            icon = R.drawable.ic_current_location,
            contentDescription = stringResource(R.string.poi_content_description_current_location),
            onClick = onLocateClick,
        )
    }
}

@Composable
private fun MapButton(icon: Int, contentDescription: String, onClick: () -> Unit) {
    IconButton(
        modifier = Modifier
            .size(48.dp)
            .clip(CircleShape)
            .background(Color.White, CircleShape),
        onClick = onClick,
    ) {
        TGIcon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(icon),
            contentDescription = contentDescription,
            tint = bluffoyster900,
        )
    }
}
