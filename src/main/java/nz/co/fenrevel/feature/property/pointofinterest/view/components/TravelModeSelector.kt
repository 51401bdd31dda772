/*
 * Shows travel-mode options as a list of rows, each with an optional icon, a label and a radio
 * button, inside a container whose corners are rounded only for the LDP entry point. A row is
 * marked selected when its option's value equals the selected value. Tapping either the row or its
 * radio button passes that option back to the caller, which owns the selection. When disabled,
 * rows are dimmed and ignore taps.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.feature.property.pointofinterest.domain.models.POIOption
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIEntryPoint
import nz.co.fenrevel.feature.property.pointofinterest.view.containers.RoundedContentContainer
import nz.co.fenrevel.feature.property.pointofinterest.view.theme.localPOIProperties
import nz.norbenex.R
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.choices.TGRadioButton
import nz.norbenex.compose.theme.bluffoyster20
import nz.norbenex.compose.theme.bluffoyster900

@Composable
internal fun TravelModeSelector(
    modifier: Modifier = Modifier,
    travelModeOptions: List<POIOption>,
    selectedValue: String?,
    enabled: Boolean,
    onTravelModeSelected: (POIOption) -> Unit
) {
    // Reads the entry point from the composition local; any entry point other than LDP gets a
    // square-cornered container.
    val isLDP = localPOIProperties.current.entryPoint == POIEntryPoint.LDP
    RoundedContentContainer(modifier = modifier.fillMaxWidth(), rounded = isLDP) {
        // A divider follows every row, the last one included.
        travelModeOptions.forEach { option ->
            TravelMethodRow(
                option = option,
                isSelected = option.value == selectedValue,
                isEnabled = enabled
            ) {
                // The selection is not changed here; the caller gets the tapped option and must
                // pass a new selected value back.
                onTravelModeSelected(option)
            }
            TGDivider(color = bluffoyster20, thickness = 0.5.dp)
        }
    }
}

@Composable
private fun TravelMethodRow(
    option: POIOption,
    isSelected: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    // Disabled rows are shown dimmed
    val alpha = if (isEnabled) 1f else 0.5f
    // One colour is shared by the icon tint and the label, so both switch together with the system
    // theme.
    val color = if (isSystemInDarkTheme()) Color.White else bluffoyster900

    // The alpha is applied through the graphics layer, so it dims everything in the row, including
    // the radio button. The whole 48dp row is the tap target.
    val modifier = Modifier
        .fillMaxWidth()
        .height(48.dp)
        .graphicsLayer(alpha = alpha)
        .clickable(enabled = isEnabled, onClick = onClick)

    // The padding comes after clickable in the chain, so the tap area still spans the full row
    // width.
    Row(
        modifier = modifier.padding(start = 16.dp, end = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is drawn only when the option has one. Its content description repeats the
            // label text.
            option.icon?.let { icon ->
                TGIcon(
                    painter = painterResource(icon ?: R.drawable.location_1),
                    contentDescription = option.displayValueForTravelTime,
                    tint = color
                )
            }

            TGBody(option.displayValueForTravelTime, color = color)
        }

        // The radio button shares the row's click handler, so both report the same option. When
        // disabled, its handler is null.
        TGRadioButton(
            selected = isSelected,
            enabled = isEnabled,
            colors = localPOIProperties.current.radioButtonColors,
            onClick = if (isEnabled) onClick else null
        )
    }
}
