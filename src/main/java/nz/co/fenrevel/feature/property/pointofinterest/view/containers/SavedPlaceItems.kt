/*
 * Adds a list of saved places to a lazy list, followed by one entry that lets the user save a new
 * place. roundedItemsIndexed hands each place to a LocationItem along with its index and a per-row
 * shape. Tapping a row calls onSavedPlaceTap, and each menu choice calls onSavedPlaceTapMenuAction
 * with that place. The LDP entry point changes the row background, the spacing and where the icon
 * comes from. isSystemInDark picks the colours of the add button.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view.containers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.property.pointofinterest.R
import nz.co.fenrevel.feature.property.pointofinterest.domain.models.POISavedPlace
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIEntryPoint
import nz.co.fenrevel.feature.property.pointofinterest.util.POIMenuAction
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.TravelModeOption
import nz.co.fenrevel.feature.property.pointofinterest.view.components.LocationItem
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.bluffoyster10
import nz.norbenex.compose.theme.bluffoyster20
import nz.norbenex.compose.theme.bluffoyster900
import nz.norbenex.compose.theme.tempcolors.contentBackgroundColor
import nz.norbenex.compose.util.modifyIf

/**
 * Must be called from a lazy list's content builder; the add-new-place entry is appended after
 * whatever roundedItemsIndexed emits for the places.
 */
fun LazyListScope.savedPlaceItems(
    entryPoint: POIEntryPoint?,
    isSystemInDark: Boolean,
    savedPlaces: List<POISavedPlace>,
    onSavedPlaceTapNew: () -> Unit,
    onSavedPlaceTapMenuAction: (POISavedPlace, POIMenuAction) -> Unit,
    onSavedPlaceTap: (POISavedPlace) -> Unit,
) {
    // Shared by the plus icon and the label so both always match, white in dark mode and
    // bluffoyster900 otherwise.
    val savedNewButtonColour = if (isSystemInDark) Color.White else bluffoyster900

    // Every row gets the same menu, offering Edit then Delete in that order.
    val menuActions = listOf(POIMenuAction.Edit, POIMenuAction.Delete)

    // Dark mode uses a 16% white overlay; light mode uses a flat theme tint.
    val backgroundColor =
        if (isSystemInDark) Color.White.copy(alpha = 0.16f) else bluffoyster10

    // Keys join id and address, so id 7 at "1 Main St" gives "7_1 Main St". Two places with the
    // same id but different addresses stay distinct. The helper draws no dividers because they are
    // added by hand below.
    roundedItemsIndexed(
        savedPlaces,
        key = { _, place -> "${place.id}_${place.address}" },
        displayRounded = entryPoint == POIEntryPoint.LDP,
        displayDivider = false,
    ) { index, place, modifierShape ->
        LocationItem(
            modifier = Modifier
                .animateItem()
                .clickable { onSavedPlaceTap(place) }
                .modifyIf(entryPoint == POIEntryPoint.LDP) {
                    // Only LDP rows get the themed background in the shape supplied for their
                    // index; it is applied before padding, so it spans the full row width.
                    background(
                        color = contentBackgroundColor(),
                        shape = modifierShape
                    )
                }
                .padding(horizontal = 16.dp),
            title = place.displayLabel ?: "",
            description = place.timeEstimate ?: "",
            address = place.address ?: "",
            icon = if (entryPoint == POIEntryPoint.LDP) {
                // LDP shows the icon for the place's preferred transport mode; other entry points
                // show the place type's icon.
                TravelModeOption.fromValue(place.preferredTransport).drawableResId
            } else {
                place.type.icon
            },
            actions = menuActions,
            onMenuAction = { menuItem ->
                onSavedPlaceTapMenuAction(place, menuItem)
            }
        )
        // No divider after the last saved place
        if (index < savedPlaces.size - 1) {
            // With three places, indexes 0 and 1 get a divider and index 2 does not.
            TGDivider(color = bluffoyster20, thickness = 0.5.dp)
        }
    }

    // Emitted even when savedPlaces is empty, so the add button still shows.
    item {
        // For LDP the 12dp top padding adds to the later 4dp, giving 16dp above the button; other
        // entry points get 4dp.
        Column(
           modifier =
                Modifier
                    .fillMaxWidth()
                    .modifyIf(entryPoint == POIEntryPoint.LDP) { padding(top = 12.dp) }
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 8.dp, top = 4.dp),
            Arrangement.Top,
            Alignment.Start
        ) {
            // The whole box, at least 48dp tall, carries the rounded background and the tap
            // target.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(backgroundColor, RoundedCornerShape(8.dp))
                        .defaultMinSize(minHeight = 48.dp)
                        .clickable {
                            onSavedPlaceTapNew.invoke()
                        }
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .padding(4.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    TGIcon(
                        Modifier.padding(end = 10.dp),
                        painterResource(R.drawable.ic_plus),
                        null,
                        savedNewButtonColour
                    )

                    TGBodyCompact(
                        stringResource(R.string.poi_title_save_new_place),
                        Modifier.align(Alignment.CenterVertically),
                        textAlign = TextAlign.Center,
                        color = savedNewButtonColour
                    )
                }
            }
        }
    }
}
