/*
 * Draws the row for a chosen point of interest. Tapping the row or the change icon calls onEdit,
 * and the remove icon calls onRemove. isDisabled dims the whole row and switches off all three tap
 * targets at once.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.property.pointofinterest.R
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.bluffoyster900
import nz.norbenex.R as TangramR

/**
 * The chosen point of interest: its kind's icon, [title] over [subtitle], a change button and,
 * while the point of interest is applied, a remove button. A disabled address is dimmed and takes
 * no taps.
 */
@Composable
fun SelectedAddress(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    isDisabled: Boolean,
    poiType: Int?,
    isPOIApplied: Boolean,
    onEdit: () -> Unit,
    onRemove: () -> Unit,
) {
    // White on a dark system theme, otherwise bluffoyster900, for all three icons.
    val iconColor = if (isSystemInDarkTheme()) Color.White else bluffoyster900
    // The 0.5 alpha on the graphics layer fades everything drawn in the row, icons and text alike,
    // not just the colours.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .graphicsLayer(alpha = if (isDisabled) 0.5f else 1f)
            .clickable(enabled = !isDisabled, onClick = onEdit)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // poiType is a drawable resource id; null falls back to the generic location pin.
        TGIcon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(poiType ?: TangramR.drawable.location_1),
            contentDescription = null,
            tint = iconColor,
        )
        Column(modifier = Modifier.weight(1f)) {
            TGBodyBold(text = title, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // A blank subtitle is left out, so the title sits alone in the column.
            if (subtitle.isNotBlank()) {
                TGCaption(text = subtitle, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        // The change icon has its own clickable with the same enabled flag and callback as the
        // row, so either tap reaches onEdit.
        TGIcon(
            modifier = Modifier
                .size(24.dp)
                .clickable(enabled = !isDisabled, onClick = onEdit),
            painter = painterResource(R.drawable.ic_change),
            contentDescription = stringResource(R.string.poi_action_change_location),
            tint = iconColor,
        )
        // When isPOIApplied is false the remove icon is not composed at all, so the row holds only
        // the icon, text and change button.
        if (isPOIApplied) {
            TGIcon(
                modifier = Modifier
                    .size(24.dp)
                    .clickable(enabled = !isDisabled, onClick = onRemove),
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                tint = iconColor,
            )
        }
    }
}
