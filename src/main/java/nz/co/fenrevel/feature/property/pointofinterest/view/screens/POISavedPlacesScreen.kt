/*
 * Renders the saved-places screen for points of interest by choosing what to show from the loading
 * state of the saved-places list. It shows a spinner while loading, an add-a-place empty state on
 * error or an empty list, or a lazy list otherwise. When the entry point is LDP, the list can
 * start with a highlighted place card, followed by a divider. All taps and menu actions are passed
 * straight to the caller's callbacks, and the screen keeps no state of its own.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view.screens

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.property.pointofinterest.domain.models.POISavedPlace
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIEntryPoint
import nz.co.fenrevel.feature.property.pointofinterest.util.POIMenuAction
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.TravelModeOption
import nz.co.fenrevel.feature.property.pointofinterest.extensions.toPOIAddress
import nz.co.fenrevel.feature.property.pointofinterest.view.components.Loading
import nz.co.fenrevel.feature.property.pointofinterest.view.components.LocationItem
import nz.co.fenrevel.feature.property.pointofinterest.view.components.POIDivider
import nz.co.fenrevel.feature.property.pointofinterest.view.components.SavedPlacesEmptyState
import nz.co.fenrevel.feature.property.pointofinterest.view.containers.RoundedContentContainer
import nz.co.fenrevel.feature.property.pointofinterest.view.containers.savedPlaceItems
import nz.norbenex.compose.TGSurface

@Composable
fun POISavedPlacesScreen(
    modifier: Modifier = Modifier,
    entryPoint: POIEntryPoint,
    savedPlaces: Async<List<POISavedPlace>>,
    place: POISavedPlace? = null,
    onSavedPlaceTapNew: () -> Unit,
    onSavedPlaceTapMenuAction: (savedPlace: POISavedPlace, action: POIMenuAction) -> Unit,
    onSavedPlaceTap: (savedPlace: POISavedPlace) -> Unit
) {
    // The highlighted card picks one of these two action lists depending on its id.
    val saveAddressActions = listOf(POIMenuAction.SaveAddress)
    val editDeleteActions = listOf(POIMenuAction.Edit, POIMenuAction.Delete)
    // The theme is read once per composition and passed on to the saved-place rows.
    val isDarkMode = isSystemInDarkTheme()

    // The nested-scroll interop connection lets the lazy list share scroll gestures with a
    // View-based scrolling parent that hosts this composable.
    TGSurface(
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(rememberNestedScrollInteropConnection())
    ) {
        // The when has no else branch, so if the state is none of these cases, nothing is drawn
        // inside the surface.
        when {
            savedPlaces is Async.Loading -> {
                Loading()
            }
            // && binds tighter than ||, so this matches any error, or a success whose list is
            // empty. Because it comes before the next branch, the list branch only ever sees a
            // non-empty success.
            savedPlaces is Async.Error || savedPlaces is Async.Success && savedPlaces.invoke().isEmpty() -> {
                SavedPlacesEmptyState(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                    onAddPlaceTap = { onSavedPlaceTapNew() }
                )
            }
            savedPlaces is Async.Success -> {
                LazyColumn {
                    // The highlighted card needs both a place and the LDP entry point; any other
                    // entry point skips it even when a place is given.
                    if (place != null && entryPoint == POIEntryPoint.LDP) {
                        val address = place.toPOIAddress()
                        val transportOption = TravelModeOption.fromValue(place.preferredTransport)
                        // A blank or null id gives an empty title. Otherwise the display label is
                        // used, falling back to the first address line and then to an empty
                        // string. For example, id "abc" with no label and first line "12 Main St"
                        // gives "12 Main St".
                        val title = if (place.id.isNullOrBlank()) "" else place.displayLabel
                            ?: (address.addressLineOne ?: "")

                        item {
                            RoundedContentContainer(modifier = Modifier.padding(16.dp)) {
                                LocationItem(
                                    modifier = Modifier.padding(horizontal = 16.dp),
                                    title = title,
                                    description = place.timeEstimate ?: "",
                                    address = address.address ?: "",
                                    icon = transportOption.drawableResId,
                                    // Ids longer than four characters get the save action, others edit/delete
                                    actions = if (place.id.isNullOrBlank() || (place.id?.length ?: 0) <= 4) editDeleteActions else saveAddressActions,
                                    onMenuAction = { action ->
                                        onSavedPlaceTapMenuAction(place, action)
                                    }
                                )
                            }
                        }
                    }

                    // The divider depends only on the entry point, so on LDP it appears even when
                    // no highlighted place is shown.
                    if (entryPoint == POIEntryPoint.LDP) {
                        item {
                            POIDivider(
                                modifier = Modifier
                                    .fillMaxWidth()
                            )
                        }
                    }

                    if (savedPlaces.invoke().isNotEmpty()) {
                        // The saved places and all three callbacks are handed on unchanged to
                        // build the remaining rows.
                        savedPlaceItems(
                            entryPoint,
                            isDarkMode,
                            savedPlaces.invoke(),
                            onSavedPlaceTapNew,
                            onSavedPlaceTapMenuAction,
                            onSavedPlaceTap
                        )
                    }
                }
            }
        }
    }
}
