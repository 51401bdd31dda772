/*
 * Shows a scrollable list of the user's saved places, followed by a button for adding a new place.
 * Each place is drawn as a LocationItem with Edit and Delete menu actions. Every tap and menu
 * choice goes back to the caller through a callback together with the tapped place, so the only
 * state held here is the scroll position. When the list is null or empty, only the add button
 * appears. The button's background and text colours depend on whether the system is in dark theme.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.property.pointofinterest.R
import nz.co.fenrevel.feature.property.pointofinterest.domain.models.POISavedPlace
import nz.co.fenrevel.feature.property.pointofinterest.util.POIMenuAction
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.Bluffoyster10
import nz.norbenex.compose.theme.Bluffoyster20
import nz.norbenex.compose.theme.Bluffoyster900

/**
 * The caller owns all data and actions: row taps, menu choices and the add button each call their
 * own lambda, and nothing here changes the list.
 */
@Composable
fun SavedPlaces(
    list: List<POISavedPlace>?,
    onSavedPlaceTapNew: () -> Unit,
    onSavedPlaceTapMenuAction: (POISavedPlace, POIMenuAction) -> Unit,
    onSavedPlaceTap: (POISavedPlace) -> Unit,
) {
    // The scroll state is remembered across recompositions but made here, so the caller cannot
    // read or drive the scroll position.
    val state = rememberLazyListState()
    val newPOISavePlaceTextColor =
        if (isSystemInDarkTheme()) Color.White else Bluffoyster900

    // Every row gets the same two actions in this order. The chosen action reaches
    // onSavedPlaceTapMenuAction along with that row's place.
    val menuItems = listOf(POIMenuAction.Edit, POIMenuAction.Delete)

    val newPOISavePlaceBackgroundColor =
        if (isSystemInDarkTheme()) {
            // In dark theme a 16% white overlay lightens the dark surface behind it, instead of
            // using the solid light fill used in light theme.
            Color.White.copy(alpha = 0.16f)
        } else {
            Bluffoyster10
        }

    LazyColumn(
        state = state,
    ) {
        // A null list adds no rows, but the add button item below is still added. A null label or
        // address is shown as an empty string.
        list?.let { list ->
            itemsIndexed(list) { index, item ->
                LocationItem(
                    modifier = Modifier
                        .clickable { onSavedPlaceTap(item) }
                        .padding(horizontal = 16.dp),
                    title = item.displayLabel ?: "",
                    address = item.address ?: "",
                    icon = item.type.icon,
                    actions = menuItems,
                    onMenuAction = {
                        onSavedPlaceTapMenuAction(item, it)
                    },
                )

                // Dividers go only between rows. With three places, rows 0 and 1 get a divider and
                // row 2 does not, so no line sits above the add button.
                if (index < list.size - 1) {
                    TGDivider(
                        color = Bluffoyster20,
                        thickness = 0.5.dp,
                    )
                }
            }
        }

        // This item always comes after every saved place, so the add button is the last entry in
        // the scroll.
        item {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.height(4.dp))
                // The 48 dp minimum height keeps the tap target at least that tall even when the
                // icon and text are shorter.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = newPOISavePlaceBackgroundColor,
                            shape = RoundedCornerShape(8.dp),
                        ).defaultMinSize(minHeight = 48.dp)
                        .clickable { onSavedPlaceTapNew.invoke() },
                ) {
                    // The row centres its contents horizontally. The text sets its own vertical
                    // centring, while the icon follows the row's top alignment.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center)
                            .padding(4.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The content description is null because the text beside the icon already
                        // labels the button.
                        TGIcon(
                            modifier = Modifier
                                .padding(end = 10.dp),
                            painter = painterResource(R.drawable.ic_plus),
                            contentDescription = null,
                            tint = newPOISavePlaceTextColor,
                        )
                        TGBodyCompact(
                            text = stringResource(R.string.poi_title_saved_new_place),
                            modifier = Modifier
                                .align(Alignment.CenterVertically),
                            textAlign = TextAlign.Center,
                            color = newPOISavePlaceTextColor,
                        )
                    }
                }
            }
        }
    }
}
