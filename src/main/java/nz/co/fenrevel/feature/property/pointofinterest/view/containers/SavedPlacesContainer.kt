/*
 * Renders a saved-places section from an Async list. It shows an optional tappable "see all"
 * header row, then a loading placeholder, an empty state that prompts the user to add a place, or
 * the list itself. Every tap is forwarded to a caller-supplied lambda, so the composable keeps no
 * state beyond the remembered interaction source. When the header is hidden, the column fills its
 * parent's height so that the empty state can be centred.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view.containers

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.property.pointofinterest.R
import nz.co.fenrevel.feature.property.pointofinterest.domain.models.POISavedPlace
import nz.co.fenrevel.feature.property.pointofinterest.util.POIMenuAction
import nz.co.fenrevel.feature.property.pointofinterest.view.components.Loading
import nz.co.fenrevel.feature.property.pointofinterest.view.components.SavedPlacesEmptyState
import nz.co.fenrevel.feature.property.pointofinterest.view.components.SavedPlaces
import nz.norbenex.compose.R as TangramR
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.Bluffoyster900
import nz.norbenex.compose.util.modifyIf

@Composable
fun SavedPlacesContainer(
    modifier: Modifier = Modifier,
    savedPlaces: Async<List<POISavedPlace>>,
    showSeeAll: Boolean = true,
    onSavedPlaceSeeAll: () -> Unit,
    onSavedPlaceTapNew: () -> Unit,
    onSavedPlaceTapMenuAction: (POISavedPlace, POIMenuAction) -> Unit,
    onSavedPlaceTap: (POISavedPlace) -> Unit,
) {
    val isDarkTheme: Boolean = isSystemInDarkTheme()
    // The tint follows the system theme, white in dark mode and Bluffoyster900 otherwise; only the
    // header arrow uses it.
    val iconColour: Color = when (isDarkTheme) {
        true -> Color.White
        false -> Bluffoyster900
    }

    // A null result and an empty list are treated alike both here and in the Success branch below.
    val savedPlacesList: List<POISavedPlace>? = savedPlaces.invoke()
    // Without the "see all" header, an empty list is shown centred on its own
    val isOnlyEmptyState: Boolean = !showSeeAll && (savedPlacesList == null || savedPlacesList.isEmpty())

    Column(
        modifier = modifier
            .fillMaxWidth()
            .modifyIf(!showSeeAll) {
                // Height is filled only when the header is hidden, which gives Arrangement.Center
                // room to centre vertically; with the header shown, the column wraps its content.
                fillMaxHeight()
            }
            .animateContentSize(),
        verticalArrangement = if (isOnlyEmptyState) Arrangement.Center else Arrangement.Top,
        horizontalAlignment = if (isOnlyEmptyState) Alignment.CenterHorizontally else Alignment.Start,
    ) {
        if (showSeeAll) {
            // This spacer sits outside the row's clickable modifier, so the top 8dp of the section
            // does not respond to taps.
            Spacer(modifier = Modifier.height(8.dp))
            // The padding is applied after clickable, so the tap target and the bounded ripple
            // both cover the padded area as well as the title and arrow.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = true),
                        onClick = onSavedPlaceSeeAll,
                    )
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                TGBodyBold(stringResource(R.string.poi_saved_title))

                Spacer(
                    modifier = Modifier.width(4.dp)
                )

                // The arrow is decorative, so its contentDescription is null and accessibility
                // services announce only the title text.
                TGIcon(
                    modifier = Modifier.size(16.dp),
                    painter = painterResource(TangramR.drawable.basic_arrow_right_16),
                    contentDescription = null,
                    tint = iconColour,
                )
            }
        }

        // Only Loading and Success draw anything; any other Async state leaves just the header, or
        // an empty column when the header is hidden.
        when (savedPlaces) {
            is Async.Loading -> {
                // The fixed 120dp height keeps the section from collapsing while the data loads.
                Loading(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(120.dp)
                )
            }

            is Async.Success -> {
                // For example, with showSeeAll false and an empty Success list, isOnlyEmptyState
                // is true, so this empty state is centred both horizontally and vertically in the
                // full-height column.
                if (savedPlacesList == null || savedPlacesList.isEmpty()) {
                    SavedPlacesEmptyState(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 16.dp),
                        onAddPlaceTap = onSavedPlaceTapNew,
                    )
                } else {
                    // The same tap lambdas are passed straight through, so the list's add, menu
                    // and item taps reach the caller unchanged.
                    SavedPlaces(
                        list = savedPlaces.invoke(),
                        onSavedPlaceTapNew = onSavedPlaceTapNew,
                        onSavedPlaceTapMenuAction = onSavedPlaceTapMenuAction,
                        onSavedPlaceTap = onSavedPlaceTap
                    )
                }
            }

            else -> {}
        }
    }
}
