/*
 * Renders a maximum travel time picker: a header row with a bold title and an info icon, then a
 * horizontally scrolling row of chips, one per option. The isSelected flag drives the chip row and
 * the title. When it is false, both fade to 75% alpha, no chip is marked, and chips get no click
 * handler. When it is true, the chip whose value equals selectedValue is drawn bold with a tick,
 * and tapping any chip passes its option to onChipSelected. The info icon is clickable and drawn
 * at full opacity in both states.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ripple
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.feature.property.pointofinterest.R
import nz.co.fenrevel.feature.property.pointofinterest.domain.models.POIOption
import nz.co.fenrevel.feature.property.pointofinterest.view.theme.localPOIProperties
import nz.norbenex.R as TangramR
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.chips.TGChip
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.util.modifyIf

@Composable
fun TravelTimeSelector(
    modifier: Modifier = Modifier,
    travelTimeOptions: List<POIOption>,
    selectedValue: String?,
    isSelected: Boolean,
    onChipSelected: (POIOption) -> Unit,
    onInfoIconTapped: () -> Unit,
) {
    // Applied through graphicsLayer, so it only changes how things are drawn and leaves layout and
    // sizes the same.
    val alpha = if (isSelected) 1f else 0.75f

    Box(contentAlignment = Alignment.TopStart) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TGBodyBold(
                    text = stringResource(R.string.poi_title_max_travel_time),
                    modifier = Modifier
                        .graphicsLayer(alpha = alpha),
                )
                // The interaction source is remembered so it survives recomposition. The unbounded
                // ripple can draw beyond the icon's 16dp bounds.
                val interactionSource = remember { MutableInteractionSource() }
                TGIcon(
                    modifier = Modifier
                        .size(16.dp)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = ripple(bounded = false),
                            onClick = onInfoIconTapped,
                        ),
                    imageVector = Icons.Outlined.Info,
                    contentDescription = stringResource(R.string.poi_info_max_time_content_description),
                )
            }
            // horizontalScroll lets the chips run wider than the screen, and the alpha fades the
            // whole chip row at once.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .graphicsLayer(alpha = alpha)
                    .horizontalScroll(rememberScrollState())
            ) {
                // Only the first and last chips get 16dp outer padding, which lines the row up
                // with the header's horizontal padding without clipping chips mid-scroll. With one
                // option, index 0 is also lastIndex, so that chip gets both paddings. An empty
                // list renders no chips.
                travelTimeOptions.forEachIndexed { index, change ->
                    val changeNameModifier = Modifier
                        .modifyIf(index == 0) { padding(start = 16.dp) }
                        .modifyIf(index == travelTimeOptions.lastIndex) { padding(end = 16.dp) }
                        .defaultMinSize(minHeight = 32.dp)

                    // The same check sets selected, style and icon, so they always agree. If
                    // several options share selectedValue, each of them is shown selected.
                    TGChip(
                        text = change.displayValueForTravelTime,
                        modifier = changeNameModifier,
                        selected = isSelected && change.value == selectedValue,
                        style = if (isSelected && change.value == selectedValue) {
                            TangramTheme.typography.bodyCompactBold
                        } else {
                            TangramTheme.typography.bodyCompact
                        },
                        properties = localPOIProperties.current.chipProperties,
                        icon = if (isSelected && change.value == selectedValue) {
                            TangramR.drawable.tg_tick
                        } else {
                            null
                        },
                        onClick = if (isSelected) {
                            { onChipSelected(change) }
                        } else {
                            // A null handler is passed while isSelected is false, so taps on chips
                            // never reach onChipSelected.
                            null
                        }
                    )
                }
            }
        }
    }
}
