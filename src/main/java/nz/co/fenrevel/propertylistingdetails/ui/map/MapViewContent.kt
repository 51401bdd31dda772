/*
 * Draws a full-screen property map with a modal bottom sheet whose content follows the view
 * model's sheet type. MapViewContent reads layer states, sheet type and map type from the view
 * model and keeps the selected tab and the sheet state locally. User actions flow one of two ways:
 * back to the view model (layer toggles, map type, sheet type, tracking) or out to the caller's
 * callbacks (back, directions, flood-risk info). CollapsibleMenu picks the map type, LayersButton
 * reopens the sheet, and getLayersButtonLabel derives that button's text from the current tab and
 * layer states.
 */
package nz.co.fenrevel.propertylistingdetails.ui.map

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIMapMarker
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.propertylistingdetails.ui.map.SheetType.DIRECTIONS
import nz.co.fenrevel.propertylistingdetails.ui.map.SheetType.DIRECTIONS_AND_FLOOD
import nz.co.fenrevel.propertylistingdetails.ui.map.SheetType.LEARN_MORE
import nz.co.fenrevel.propertylistingdetails.ui.map.components.LearnMoreSheetContent
import nz.co.fenrevel.propertylistingdetails.ui.map.components.LocationTabContent
import nz.co.fenrevel.propertylistingdetails.ui.map.components.MapLayersSheetContent
import nz.co.fenrevel.propertylistingdetails.ui.map.components.MapTypeOption
import nz.co.fenrevel.propertylistingdetails.ui.map.components.MapView
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.bottomsheet.TGBottomSheet
import nz.norbenex.compose.buttons.TGIconButton
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster500

/**
 * Ties the map, overlay buttons and bottom sheet together; the sheet's show and hide calls are
 * suspend functions, so every one runs through scope, which defaults to a coroutine scope
 * remembered for this composition.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MapViewContent(
    modifier: Modifier = Modifier,
    scope: CoroutineScope = rememberCoroutineScope(),
    viewModel: MapViewViewModel,
    savedPlaces: List<POIMapMarker>,
    showLayersButton: Boolean,
    address: String,
    region: String,
    onBackTapped: () -> Unit,
    onLearnMoreFloodRisksTapped: () -> Unit,
    onDirectionsTapped: () -> Unit,
    cameraPosition: CameraPosition,
    markerPosition: LatLng,
    openedFromFloodRisk: Boolean,
) {
    // Each read selects a single field of the view model state through the lambda, and all three
    // are used below as plain values.
    val layerStates by viewModel.collectAsStateWithLifecycle { it.layerStates }
    val sheetType by viewModel.collectAsStateWithLifecycle { it.sheetType }
    val mapType by viewModel.collectAsStateWithLifecycle { it.mapType }
    // Keyed on openedFromFloodRisk, so the starting value is recomputed only when that flag
    // changes: Expanded when arriving from flood risk, Hidden otherwise.
    val initialSheetValue =
        remember(openedFromFloodRisk) {
            if (openedFromFloodRisk) {
                ModalBottomSheetValue.Expanded
            } else {
                ModalBottomSheetValue.Hidden
            }
        }
    // With skipHalfExpanded set to true, the sheet moves only between Hidden and Expanded, with no
    // half-open stop.
    val sheetState =
        rememberModalBottomSheetState(
            initialValue = initialSheetValue,
            skipHalfExpanded = true,
        )
    // Survives recreation through rememberSaveable but resets when openedFromFloodRisk changes,
    // e.g. true starts on FLOOD_LAYERS and false starts on LOCATION.
    var tabIndex by rememberSaveable(openedFromFloodRisk) {
        mutableStateOf(
            if (openedFromFloodRisk) {
                TabIndex.FLOOD_LAYERS
            } else {
                TabIndex.LOCATION
            },
        )
    }

    // Runs on first composition and again whenever sheetType changes, so every switch of sheet
    // content also brings the sheet up.
    LaunchedEffect(sheetType) {
        sheetState.show()

        // Only the DIRECTIONS sheet is tracked here, because it has no tabs; DIRECTIONS_AND_FLOOD
        // reports its tab through onTabDisplayed instead.
        if (sheetType == DIRECTIONS) {
            viewModel.trackMapTabSelected(TabIndex.LOCATION, region)
        }
    }

    // Back press hides the sheet while it is visible.
    BackHandler(enabled = sheetState.isVisible) {
        // hide is a suspend call, so it is launched in scope rather than called from the back
        // callback.
        scope.launch {
            sheetState.hide()
        }
    }

    // The sheet body is picked by sheetType, and the map with its overlay buttons is the content
    // behind it.
    TGBottomSheet(
        state = sheetState,
        sheetContent = {
            when (sheetType) {
                DIRECTIONS -> {
                    // A plain directions sheet with its location title shown; dismiss hides the
                    // sheet without changing sheetType.
                    LocationTabContent(
                        address = address,
                        onDirectionsClick = onDirectionsTapped,
                        onDismissClick = {
                            scope.launch {
                                sheetState.hide()
                            }
                        },
                        showLocationTitle = true,
                    )
                }

                // Dismissing Learn More does not hide the sheet. It switches back to
                // DIRECTIONS_AND_FLOOD, and that change re-runs the LaunchedEffect above, which
                // shows the sheet again.
                LEARN_MORE -> {
                    LearnMoreSheetContent(
                        onDismissSheet = {
                            viewModel.updateSheetType(DIRECTIONS_AND_FLOOD)
                        },
                    )
                }

                DIRECTIONS_AND_FLOOD -> {
                    // The tabbed sheet shares tabIndex with the map and the layers button, so a
                    // tab change here also changes the layers the map draws and the button's
                    // label. Learn More both swaps the sheet content and records a tracking event
                    // for the region.
                    MapLayersSheetContent(
                        tabIndex = tabIndex,
                        onTabSelected = { tabIndex = it },
                        onDismissSheet = { scope.launch { sheetState.hide() } },
                        onDirectionsClick = onDirectionsTapped,
                        onLayerCheckChange = viewModel::updateMapLayer,
                        onLearnMoreFloodRisksTapped = onLearnMoreFloodRisksTapped,
                        onLearnMoreTapped = {
                            viewModel.updateSheetType(LEARN_MORE)
                            viewModel.trackLearnMoreTapped(region)
                        },
                        address = address,
                        layerStates = layerStates,
                        isFloodRiskEnabled = viewModel.canShowOverlandFlowPaths(),
                        onTabDisplayed = {
                            viewModel.trackMapTabSelected(tabIndex, region)
                        },
                    )
                }
            }
        },
        content = {
            Box(
                modifier = modifier.navigationBarsPadding(),
                contentAlignment = Alignment.TopStart,
            ) {
                // isMapExpanded receives showLayersButton. A directions tap inside the map
                // switches to the Location tab and opens the sheet, unlike the menu's Directions
                // entry, which goes straight to the caller.
                MapView(
                    cameraPosition = cameraPosition,
                    markerPosition = markerPosition,
                    isMapExpanded = showLayersButton,
                    showOverlandFlowPathsLayer = viewModel.canShowOverlandFlowPaths(),
                    mapLayersState =
                        if (sheetState.isVisible && tabIndex == TabIndex.LOCATION) {
                            // While the sheet is up on the Location tab, the map gets no layers
                            // even if some are switched on. For example, with one layer true, the
                            // LOCATION tab and a visible sheet, an empty map is passed.
                            mapOf()
                        } else {
                            layerStates
                        },
                    currentTabIndex = tabIndex,
                    selectedMapTypeOption = mapType,
                    savedPlaces = savedPlaces,
                    onMapMarkerTapped = viewModel::onMapMarkerSelected,
                    onDirectionsTapped = {
                        tabIndex = TabIndex.LOCATION
                        scope.launch { sheetState.show() }
                    },
                )

                // BackButton, CollapsibleMenu and the layers button are drawn after MapView inside
                // the same Box, so they sit on top of the map.
                BackButton(onBackTapped = onBackTapped)
                CollapsibleMenu(
                    updateMapType = viewModel::updateMapType,
                    onDirectionsTapped = onDirectionsTapped,
                    mapType = mapType,
                )
                // The layers button appears only when showLayersButton is true and sits at the
                // bottom-end corner; tapping it shows the sheet with whatever sheetType and tab
                // are current.
                if (showLayersButton) {
                    LayersButton(
                        modifier = Modifier.align(Alignment.BottomEnd),
                        label = getLayersButtonLabel(tabIndex, layerStates, LocalContext.current),
                        onClick = {
                            scope.launch {
                                sheetState.show()
                            }
                        },
                    )
                }
            }
        },
    )
}

/**
 * A three-dot button at the top end that opens a dropdown listing every map type as a radio
 * choice, followed by a Directions entry.
 */
@Composable
fun CollapsibleMenu(
    modifier: Modifier = Modifier,
    updateMapType: (MapTypeOption) -> Unit,
    onDirectionsTapped: () -> Unit,
    mapType: MapTypeOption,
) {
    // Held with plain remember, so an open menu is not restored after recreation.
    var expanded by remember { mutableStateOf(false) }
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 60.dp),
        contentAlignment = Alignment.CenterEnd,
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            // Tapping only opens the menu; closing happens through a choice or onDismissRequest.
            TGIconButton(
                modifier = Modifier,
                onClick = {
                    expanded = true
                },
            ) {
                TGIcon(
                    imageVector = Icons.Default.MoreVert,
                    contentDescription = stringResource(R.string.menu_options),
                    modifier =
                        Modifier
                            .shadow(
                                10.0.dp,
                                shape = RoundedCornerShape(30.dp),
                            ).background(
                                TangramTheme.colors.TGSurface.copy(alpha = 0.84f),
                                shape = RoundedCornerShape(30.dp),
                            ).padding(9.0.dp)
                            .clip(shape = RoundedCornerShape(30.dp)),
                )
            }
            // DropdownMenu anchors to the enclosing TopStart Box, which places it at the icon
            // button.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier =
                    Modifier
                        .background(TangramTheme.colors.TGBackgroundColor),
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Each MapTypeOption entry gets a row in declaration order. The row click and
                    // its radio button both apply the option and close the menu, and only the
                    // entry equal to mapType shows as selected.
                    MapTypeOption.entries.forEach { option: MapTypeOption ->
                        DropdownMenuItem(
                            onClick = {
                                updateMapType(option)
                                expanded = false
                            },
                        ) {
                            MenuOption(
                                label = option.toDisplayName(LocalContext.current),
                                selected = option == mapType,
                                onClick = {
                                    updateMapType(option)
                                    expanded = false
                                },
                            )
                        }
                    }
                    // This entry calls the caller's onDirectionsTapped directly rather than
                    // opening the sheet, and closes the menu afterwards.
                    DropdownMenuItem(
                        onClick = {
                            onDirectionsTapped()
                            expanded = false
                        },
                    ) {
                        Row(
                            modifier = modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            TGCaption(stringResource(R.string.directions))
                            Spacer(modifier = Modifier.padding(horizontal = 16.dp))
                            TGIcon(
                                id = nz.norbenex.R.drawable.link_external,
                                contentDescription = stringResource(R.string.directions),
                                tint = TangramTheme.colors.TGtextSecondary,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * A pill-shaped button whose colours depend on whether label equals the plain layers string.
 */
@Composable
fun LayersButton(
    modifier: Modifier = Modifier,
    label: String,
    onClick: () -> Unit,
) {
    // Any label other than the plain layers string counts as non-default, including the flood-maps
    // label and an empty string. An empty label therefore gets primary colours, while the text
    // below still falls back to the layers string.
    val isDefaultState = label == stringResource(R.string.layers)
    val backgroundColor = if (!isDefaultState) TangramTheme.colors.TGPrimary else Color.White
    val contentColor = if (!isDefaultState) Color.White else bluffoyster500

    // The shadow clips to the 40dp rounded shape before clickable is applied, so the click ripple
    // stays inside the pill.
    Box(
        modifier =
            modifier
                .padding(16.dp)
                .shadow(4.dp, RoundedCornerShape(40.dp), clip = true)
                .clickable { onClick() },
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier =
                Modifier
                    .background(backgroundColor, RoundedCornerShape(40.dp))
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon carries no content description because the text beside it names the button.
            TGIcon(
                id = R.drawable.ic_map_layers,
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp),
                tint = contentColor,
            )
            TGBodyBold(
                text = label.ifEmpty { stringResource(R.string.layers) },
                color = contentColor,
            )
        }
    }
}

/**
 * A full-width row with the caption on the left and a 20dp radio button on the right. The radio
 * button's onClick is passed in, so it does the same thing as the surrounding item.
 */
@Composable
fun MenuOption(
    modifier: Modifier = Modifier,
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TGCaption(label)
        Spacer(modifier = Modifier.padding(horizontal = 16.dp))
        RadioButton(
            modifier = Modifier.size(20.dp),
            selected = selected,
            onClick = onClick,
            colors =
                RadioButtonDefaults.colors(
                    selectedColor = TangramTheme.colors.TGPrimary,
                    unselectedColor = TangramTheme.colors.TGChoiceUnSelected,
                    disabledColor = TangramTheme.colors.TGChoiceDisabled,
                ),
        )
    }
}

/**
 * Places the back icon at the same 16dp side and 60dp top inset as the menu button, so the two
 * line up at opposite ends.
 */
@Composable
private fun BackButton(onBackTapped: () -> Unit) {
    TGIconButton(
        modifier =
            Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 60.dp),
        onClick = onBackTapped,
    ) {
        TGIcon(
            id = R.drawable.arrow_left_blue,
            contentDescription = stringResource(R.string.content_description_back_button),
            modifier =
                Modifier
                    .shadow(
                        10.dp,
                        shape = RoundedCornerShape(30.dp),
                    ).background(
                        TangramTheme.colors.TGSurface.copy(alpha = 0.84f),
                        shape = RoundedCornerShape(30.dp),
                    ).padding(12.dp)
                    .clip(shape = RoundedCornerShape(30.dp)),
        )
    }
}

/**
 * Picks the layers button text from the current tab and the layer switches; it reads strings from
 * a Context because it is not a composable.
 */
private fun getLayersButtonLabel(
    tabIndex: TabIndex,
    layers: Map<Datasets, Boolean>,
    context: Context,
): String {
    // On the Location tab the layer states are ignored, so the plain label is used even if flood
    // layers are on.
    if (tabIndex == TabIndex.LOCATION) {
        return context.getString(R.string.layers)
    }

    // if any flood layer is visible, use the flood maps label
    if (layers.values.any { it }) {
        return context.getString(R.string.layers_flood_maps)
    }

    // Reached when no value is true, including an empty map. For example, {A: false, B: false} on
    // the flood tab gives the plain layers label, while {A: true} gives the flood-maps label.
    return context.getString(R.string.layers)
}
