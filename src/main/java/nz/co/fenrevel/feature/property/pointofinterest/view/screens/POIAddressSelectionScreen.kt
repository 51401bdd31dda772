/*
 * Renders an address picker in which a search bar drives a locally held query string, and that
 * string decides what the list below shows. Each change to the query is forwarded to the caller
 * through onAddressTextChange. The caller supplies suggestions and saved places back as Async
 * values. While the query is non-blank the list shows matching suggestions. While it is blank it
 * shows the choose-on-map cell, the saved places section and recent addresses. A private row
 * composable draws the choose-on-map cell, and an extension converts each POIAddress into the
 * AddressSuggestion type that the shared suggestions list expects.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view.screens

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.property.pointofinterest.R
import nz.co.fenrevel.feature.property.pointofinterest.domain.models.POIAddress
import nz.co.fenrevel.feature.property.pointofinterest.domain.models.POISavedPlace
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIEntryPoint
import nz.co.fenrevel.feature.property.pointofinterest.util.POIMenuAction
import nz.co.fenrevel.feature.property.pointofinterest.util.POIAddressInputType
import nz.co.fenrevel.feature.property.pointofinterest.view.components.AddressSearchBar
import nz.co.fenrevel.platform.property.sold.model.AddressSuggestion
import nz.co.fenrevel.platform.property.sold.model.Point
import nz.co.fenrevel.shared.property.sold.search.ui.searchbar.AddressSuggestionsList
import nz.co.fenrevel.feature.property.pointofinterest.view.components.Loading
import nz.co.fenrevel.feature.property.pointofinterest.view.components.NoAddressFound
import nz.co.fenrevel.feature.property.pointofinterest.view.components.SavedPlacesEmptyState
import nz.co.fenrevel.feature.property.pointofinterest.view.containers.recentAddressItems
import nz.co.fenrevel.feature.property.pointofinterest.view.containers.savedPlaceItems
import nz.norbenex.compose.R as TangramR
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.bluffoyster20
import nz.norbenex.compose.theme.bluffoyster900

/**
 * The query text is the only state this screen keeps itself. Loading, errors and results all
 * arrive from the caller as Async values, so the caller must re-supply addressSuggestions after it
 * receives each onAddressTextChange call.
 */
@Composable
internal fun POIAddressSelectionScreen(
    modifier: Modifier = Modifier,
    entryPoint: POIEntryPoint? = POIEntryPoint.SRP,
    addressSuggestions: Async<List<POIAddress>>,
    savedPlacesLimit: Int = 0,
    savedPlaces: Async<List<POISavedPlace>>,
    onAddressTextChange: (String) -> Unit,
    onAddressSelect: (POIAddress, POIAddressInputType) -> Unit,
    onAddressReset: () -> Unit,
    onSavedPlaceSeeAll: () -> Unit,
    onSavedPlaceTapNew: () -> Unit,
    onSavedPlaceTapMenuAction: (POISavedPlace, POIMenuAction) -> Unit,
    onSavedPlaceTap: (POISavedPlace) -> Unit,
    recentAddresses: List<POIAddress>,
    onRecentAddressTapMenuAction: (POIAddress, POIMenuAction) -> Unit,
    onRecentAddressTap: (POIAddress) -> Unit,
    onChooseOnMap: (() -> Unit)? = {},
    showChooseOnMap: Boolean,
) {
    val isDark = isSystemInDarkTheme()
    // Cleared by the search bar's reset action as well as written by typing; both paths reach the
    // caller only through the LaunchedEffect keyed on this value.
    val searchText: MutableState<String> = remember { mutableStateOf("") }
    val requester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val iconColor = if (isDark) Color.White else bluffoyster900

    TGSurface {
        Column(
            modifier = modifier.nestedScroll(rememberNestedScrollInteropConnection()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // bind to search text state with onAddressTextChange
            LaunchedEffect(key1 = searchText.value) {
                // Runs on first composition with the empty string and then once per distinct query
                // value; a newer value cancels the still-running effect for the older one.
                onAddressTextChange(searchText.value)
            }

            // The key compares savedPlaces by equality, so each change of that value (for example
            // Loading to Success) re-runs this block, requesting focus and showing the keyboard
            // again.
            LaunchedEffect(requester, savedPlaces) {
                // Focus the search field and open the keyboard once saved places have been requested.
                if (savedPlaces !is Async.Uninitialized) {
                    requester.requestFocus()
                    keyboardController?.show()
                }
            }
            // Reset clears the local text before telling the caller, so the next recomposition is
            // already in blank-query mode and the text effect also forwards the empty string.
            AddressSearchBar(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                searchFieldFocus = requester,
                onResetClick = {
                    searchText.value = ""
                    onAddressReset()
                },
                onQueryInput = { input ->
                    searchText.value = input
                },
            )
            // Hidden as soon as the query holds any non-whitespace character, so it only competes
            // with the saved and recent lists, never with suggestions.
            if (showChooseOnMap && searchText.value.isBlank()) {
                ChooseOnMapCell(
                    iconColor = iconColor,
                    onClick = onChooseOnMap,
                )
            }
            // Sits outside the LazyColumn and ignores the query text, so a Loading suggestions
            // value shows this indicator in blank-query mode too.
            if (addressSuggestions is Async.Loading) {
                Loading()
            }
            LazyColumn(
                modifier = Modifier
                    .animateContentSize()
                    .fillMaxSize(),
            ) {
                // A query of only spaces counts as blank here, so it keeps the saved and recent
                // view even though the text has already been sent to the caller.
                if (searchText.value.isNotBlank()) {
                    item {
                        when (addressSuggestions) {
                            is Async.Error -> NoAddressFound()
                            is Async.Success -> {
                                // invoke() yields the successful result list that the empty and
                                // length checks below work on.
                                val suggestions = addressSuggestions.invoke()
                                when {
                                    // Emptiness is checked before length, so a short query with no
                                    // results shows NoAddressFound, while a short query with
                                    // results shows nothing. For example, "ab" with results
                                    // matches neither branch, but " abc " trims to 3 characters
                                    // and lists them.
                                    suggestions.isEmpty() -> NoAddressFound()

                                    // suggestions are only listed once more than two characters are typed
                                    searchText.value.trim().length > 2 -> {
                                        // Converted once per composition so that the tap handler
                                        // can find a tapped entry's position in this exact list.
                                        val shown = suggestions.map { it.toAddressSuggestion() }
                                        // A tap is mapped back to its source POIAddress by index.
                                        // indexOf uses equality, so if two addresses convert to
                                        // equal suggestions, a tap on either resolves to the first
                                        // of them. The highlight uses the trimmed query.
                                        AddressSuggestionsList(
                                            suggestions = shown,
                                            onSuggestionTextTapped = null,
                                            onAddressSuggestionTapped = {
                                                onAddressSelect(suggestions[shown.indexOf(it)], POIAddressInputType.MANUAL)
                                            },
                                            highlight = searchText.value.trim(),
                                        )
                                    }
                                }
                            }

                            else -> {
                                // No-op while uninitialised or loading.
                            }
                        }
                    }
                } else {
                    // Async.Uninitialized means saved places were never requested. In that case
                    // the header, loading, empty and list rows are all skipped, and the recent
                    // addresses below are not offered for saving.
                    if (savedPlaces !is Async.Uninitialized) {
                        // The whole header row, including its outer padding, is the click target
                        // for "see all"; the ripple is bounded to the row.
                        item {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = ripple(bounded = true),
                                        onClick = onSavedPlaceSeeAll,
                                    )
                                    .padding(horizontal = 16.dp)
                                    .padding(top = 24.dp, bottom = 8.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                TGBodyBold(text = stringResource(R.string.poi_saved_title))
                                Spacer(modifier = Modifier.width(4.dp))
                                TGIcon(
                                    modifier = Modifier.size(16.dp),
                                    painter = painterResource(id = TangramR.drawable.basic_arrow_right_16),
                                    contentDescription = null,
                                    tint = iconColor
                                )
                            }
                        }
                        when {
                            // The branches are checked in order: Loading, then Error or an empty
                            // Success, then a non-empty Success, so every initialised state
                            // produces exactly one body.
                            savedPlaces is Async.Loading -> item { Loading() }
                            savedPlaces is Async.Error ||
                                    (savedPlaces is Async.Success && savedPlaces.invoke().isEmpty()) -> item {
                                // Shown for both errors and empty results, so the user gets an
                                // add-place prompt instead of an error message.
                                SavedPlacesEmptyState(
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp)
                                        .padding(top = 16.dp),
                                    onAddPlaceTap = onSavedPlaceTapNew,
                                )
                            }

                            // Only the first savedPlacesLimit entries are passed on. A limit of 3
                            // with 5 places shows 3. With the default of 0, take returns an empty
                            // list, so savedPlaceItems receives nothing even though this branch
                            // was chosen.
                            savedPlaces is Async.Success && savedPlaces.invoke().isNotEmpty() -> savedPlaceItems(
                                entryPoint = entryPoint,
                                isSystemInDark = isDark,
                                savedPlaces = savedPlaces.invoke().take(savedPlacesLimit),
                                onSavedPlaceTapNew = onSavedPlaceTapNew,
                                onSavedPlaceTapMenuAction = onSavedPlaceTapMenuAction,
                                onSavedPlaceTap = onSavedPlaceTap,
                            )
                        }
                    }
                    // The save action follows the same Uninitialized check as the saved places
                    // section, so recent addresses can be saved only when that section is present.
                    if (recentAddresses.isNotEmpty()) {
                        // Rendered after the saved places section whenever the list is non-empty,
                        // even while saved places are Uninitialized.
                        recentAddressItems(
                            recentAddresses = recentAddresses,
                            // offer saving when saved places not hidden
                            isSavedPlacesEnabled = savedPlaces !is Async.Uninitialized,
                            onRecentAddressTapMenuAction = onRecentAddressTapMenuAction,
                            onRecentAddressTap = onRecentAddressTap,
                        )
                    }
                }
            }
            // Placed after the LazyColumn inside the same Column.
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

/**
 * The 8dp top padding is applied before clickable, so that gap sits outside the touch area, while
 * the 16dp padding after it is inside. A null onClick makes taps do nothing, but the row still
 * reacts as clickable.
 */
@Composable
private fun ChooseOnMapCell(
    iconColor: Color,
    onClick: (() -> Unit)?
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .clickable { onClick?.invoke() }
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TGIcon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(id = TangramR.drawable.location_fill_24),
            contentDescription = null,
            tint = iconColor,
        )
        // The weight gives the label the width left after the icon and spacing, which is what lets
        // the single-line ellipsis take effect.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TGBody(
                text = stringResource(R.string.poi_action_choose_on_map),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
    // Drawn after the Row rather than inside it, so it spans the full width under the cell.
    TGDivider(
        color = bluffoyster20,
        thickness = 0.5.dp,
    )
}

/**
 * Null coordinates become 0.0, and addressLine1 falls back to the full address when addressLineOne
 * is null. Every converted entry is marked as a street address and has no suburb id.
 */
private fun POIAddress.toAddressSuggestion() = AddressSuggestion(
    point = Point(latitude ?: 0.0, longitude ?: 0.0),
    addressLine1 = addressLineOne ?: address.orEmpty(),
    addressLine2 = addressLineTwo.orEmpty(),
    isStreetAddress = true,
    suburbId = null,
    fullAddress = address.orEmpty(),
)
