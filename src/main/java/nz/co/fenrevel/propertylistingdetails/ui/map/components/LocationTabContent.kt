/*
 * Shows a property address next to a Directions chip. A sheet header with a drag handle, a close
 * button and a title can be added above it on request. Both actions are plain callbacks, so the
 * caller handles opening directions and dismissing the sheet. The same design-system header
 * pattern appears in the learn-more sheet.
 */
package nz.co.fenrevel.propertylistingdetails.ui.map.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.propertylistingdetails.R
import nz.norbenex.R as TangramR
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGIconButton
import nz.norbenex.compose.chips.TGChip
import nz.norbenex.compose.theme.TangramTheme

/**
 * Because showLocationTitle defaults to false, the close button is left out unless the caller
 * turns it on, yet onDismissClick must still be supplied. The 200dp bottom padding keeps empty
 * space under the address row.
 */
@Composable
fun LocationTabContent(
    modifier: Modifier = Modifier,
    address: String,
    onDirectionsClick: () -> Unit,
    onDismissClick: () -> Unit,
    showLocationTitle: Boolean = false,
) = Column(
    modifier = modifier
        .fillMaxWidth()
        .navigationBarsPadding()
        .padding(bottom = 200.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // When this is false, no close button is drawn and onDismissClick can never fire.
    if (showLocationTitle) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            SheetDragHandle(Modifier.align(Alignment.TopCenter))
            TGIconButton(
                modifier = Modifier.align(Alignment.TopEnd),
                onClick = onDismissClick,
            ) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
            // Start and end padding give the centred title some inset from the edges. The top
            // padding moves it down below the drag handle, which also sits at TopCenter.
            TGHeader3(
                text = stringResource(R.string.location),
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(
                        start = 20.dp,
                        top = 20.dp,
                        end = 20.dp,
                    ),
            )
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the chip keep its own width while the address fills whatever width is
        // left in the row.
        TGHeader3(text = address, modifier = Modifier.weight(1f))
        // The unnamed false fills TGChip's third parameter by position. Kotlin accepts this only
        // because text and modifier before it are also in their declared positions, so moving any
        // named argument ahead of it would stop it compiling. The icon comes from the design
        // system's resources through the TangramR alias.
        TGChip(
            text = stringResource(R.string.directions),
            modifier = Modifier.padding(start = 8.dp),
            false,
            icon = TangramR.drawable.link_external,
            style = TangramTheme.typography.captionBold,
            onClick = onDirectionsClick,
        )
    }
}
