/*
 * Lays out the selection sheet as a navigation graph of five routes that starts at the
 * configuration screen, with every route reading and changing the one view model. Picking an
 * address in any way (a suggestion, a recent address, a saved place or a map pin) selects it in
 * the view model and pops back to the configuration screen. openPlace is state shared across
 * routes: it is set just before navigating to the saved place detail, which reads it when
 * composed.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import android.location.Geocoder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIEntryPoint
import nz.co.fenrevel.feature.property.pointofinterest.domain.models.POISavedPlace
import nz.co.fenrevel.feature.property.pointofinterest.extensions.toPOIAddress
import nz.co.fenrevel.feature.property.pointofinterest.util.POIMenuAction
import nz.co.fenrevel.feature.property.pointofinterest.view.containers.SavedPlacesContainer
import nz.co.fenrevel.feature.property.pointofinterest.view.screens.POIAddressSelectionScreen
import nz.co.fenrevel.feature.property.pointofinterest.view.screens.POIConfigurationScreen
import nz.co.fenrevel.feature.property.pointofinterest.view.screens.POISavedPlaceDetailScreen
import nz.co.fenrevel.feature.property.pointofinterest.view.screens.chooseonmap.POILocationChooseOnMapScreen
import nz.co.fenrevel.feature.property.pointofinterest.view.util.slideInFromLeft
import nz.co.fenrevel.feature.property.pointofinterest.view.util.slideInFromRight
import nz.co.fenrevel.feature.property.pointofinterest.view.util.slideOutToLeft
import nz.co.fenrevel.feature.property.pointofinterest.view.util.slideOutToRight

private const val ROUTE_CONFIGURATION = "configuration"
private const val ROUTE_ADDRESS_SELECTION = "address_selection"
private const val ROUTE_CHOOSE_ON_MAP = "choose_on_map"
private const val ROUTE_SAVED_PLACE = "saved_place"
private const val ROUTE_SAVED_PLACES = "saved_places"
/**
 * Passed to the address search screen as its saved places limit; the saved places route is given
 * no limit.
 */
private const val SAVED_PLACES_LIMIT = 3

/**
 * The selection sheet's screens: the travel time and mode with the chosen address, the address
 * search with the recent addresses and saved places, every saved place, the map to pin an address
 * on, and a saved place's detail. A chosen address goes back to the first screen.
 */
@Composable
internal fun POISelectionContent(
    viewModel: POISelectionViewModel,
    entryPoint: POIEntryPoint,
    geocoder: Geocoder,
) {
    // Created and remembered here, so the back stack lives as long as this composition.
    val navController = rememberNavController()
    // Each view-model flow is collected into state, so every route recomposes when it changes.
    val selectedTravelTime by viewModel.selectedTravelTime.collectAsState()
    val selectedTravelMode by viewModel.selectedTravelMode.collectAsState()
    val selectedAddress by viewModel.selectedAddress.collectAsState()
    val addressSuggestions by viewModel.addressSuggestions.collectAsState()
    val recentAddresses by viewModel.recentPOIAddresses.collectAsState()
    val savedPlaces by viewModel.savedPlaces.collectAsState()
    // Holds the place the detail route shows. It starts as an empty place and is overwritten
    // before each navigation to that route.
    var openPlace by remember { mutableStateOf(POISavedPlace()) }
    // Prefills the new place from the address chosen at the time of the tap. With no address
    // chosen, its address and coordinates are null.
    val onSavedPlaceTapNew = {
        openPlace = POISavedPlace(
            address = selectedAddress?.address,
            latitude = selectedAddress?.latitude,
            longitude = selectedAddress?.longitude,
        )
        navController.navigate(ROUTE_SAVED_PLACE)
    }
    // Delete removes the place and stays on the current screen; any other action opens the place's
    // detail.
    val onSavedPlaceTapMenuAction = { place: POISavedPlace, action: POIMenuAction ->
        if (action == POIMenuAction.Delete) {
            viewModel.onSavedPlaceDelete(place)
        } else {
            openPlace = place
            navController.navigate(ROUTE_SAVED_PLACE)
        }
    }

    // Forward navigation slides the new screen in from the right and the old one out to the left;
    // going back mirrors this.
    NavHost(
        navController = navController,
        startDestination = ROUTE_CONFIGURATION,
        enterTransition = { slideInFromRight() },
        exitTransition = { slideOutToLeft() },
        popEnterTransition = { slideInFromLeft() },
        popExitTransition = { slideOutToRight() },
    ) {
        // The address bar opens the search, while travel time and mode changes and clearing the
        // address go straight to the view model.
        composable(ROUTE_CONFIGURATION) {
            POIConfigurationScreen(
                travelTimeOptions = viewModel.travelTimeOptions,
                travelModeOptions = viewModel.travelModeOptions,
                selectedTravelTime = selectedTravelTime,
                selectedTravelMode = selectedTravelMode,
                address = selectedAddress,
                onTapAddressBar = { _, _ -> navController.navigate(ROUTE_ADDRESS_SELECTION) },
                onTravelTimeSelectionsChange = viewModel::onTravelTimeSelectionsChange,
                onTravelModeSelectionsChange = viewModel::onTravelModeSelectionsChange,
                onClearAddress = viewModel::onClearAddress,
            )
        }
        composable(ROUTE_ADDRESS_SELECTION) {
            // Every way of picking an address here pops back to the existing configuration entry
            // instead of pushing a new one. A saved place tapped on this screen selects its
            // address; only its menu opens the detail.
            POIAddressSelectionScreen(
                entryPoint = entryPoint,
                addressSuggestions = addressSuggestions,
                savedPlacesLimit = SAVED_PLACES_LIMIT,
                savedPlaces = savedPlaces,
                onAddressTextChange = { viewModel.onAddressTextChange(it, geocoder) },
                onAddressSelect = { address, _ ->
                    viewModel.onAddressSelect(address)
                    navController.popBackStack(ROUTE_CONFIGURATION, inclusive = false)
                },
                onAddressReset = viewModel::onAddressReset,
                // The first saved places are listed; see all lists them all. A new place starts
                // from the chosen address.
                onSavedPlaceSeeAll = { navController.navigate(ROUTE_SAVED_PLACES) },
                onSavedPlaceTapNew = onSavedPlaceTapNew,
                onSavedPlaceTapMenuAction = onSavedPlaceTapMenuAction,
                onSavedPlaceTap = { place ->
                    viewModel.onAddressSelect(place.toPOIAddress())
                    navController.popBackStack(ROUTE_CONFIGURATION, inclusive = false)
                },
                recentAddresses = recentAddresses,
                onRecentAddressTapMenuAction = { address, action ->
                    if (action == POIMenuAction.Delete) viewModel.onRecentAddressDelete(address)
                },
                onRecentAddressTap = { address ->
                    viewModel.onAddressSelect(address)
                    navController.popBackStack(ROUTE_CONFIGURATION, inclusive = false)
                },
                onChooseOnMap = { navController.navigate(ROUTE_CHOOSE_ON_MAP) },
                showChooseOnMap = true,
            )
        }
        // Shown with see-all hidden and a no-op handler for it, since this route already lists
        // everything.
        composable(ROUTE_SAVED_PLACES) {
            // Every saved place; a tapped one opens its detail.
            SavedPlacesContainer(
                savedPlaces = savedPlaces,
                showSeeAll = false,
                onSavedPlaceSeeAll = {},
                onSavedPlaceTapNew = onSavedPlaceTapNew,
                onSavedPlaceTapMenuAction = onSavedPlaceTapMenuAction,
                onSavedPlaceTap = { place ->
                    openPlace = place
                    navController.navigate(ROUTE_SAVED_PLACE)
                },
            )
        }
        // Changing the address pops back one step, to whichever route opened the detail. Saving
        // and deleting go through the view model, which fetches the saved places again, and then
        // pop back the same way.
        composable(ROUTE_SAVED_PLACE) {
            POISavedPlaceDetailScreen(
                travelModeOptions = viewModel.travelModeOptions,
                labelOptions = viewModel.labelOptions,
                savedPlace = openPlace,
                selectedAddress = openPlace.toPOIAddress(),
                onTapAddressChange = { _, _ -> navController.popBackStack() },
                onSavedPlaceSave = { address, transport, _, displayLabel ->
                    viewModel.onSavedPlaceSave(openPlace, address, transport, displayLabel)
                    navController.popBackStack()
                },
                onSavedPlaceDelete = {
                    viewModel.onSavedPlaceDelete(it)
                    navController.popBackStack()
                },
            )
        }
        // A pinned address is selected the same way as a typed one and pops back to the
        // configuration screen.
        composable(ROUTE_CHOOSE_ON_MAP) {
            POILocationChooseOnMapScreen(
                onLocationPermissionTriggered = {},
                onAddressSelected = { address, _ ->
                    viewModel.onAddressSelect(address)
                    navController.popBackStack(ROUTE_CONFIGURATION, inclusive = false)
                },
            )
        }
    }
}
