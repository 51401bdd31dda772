/*
 * Renders the property-tracking flow. The first overload reads address, selection, reason and
 * config state from the view model and passes plain values and callbacks to a stateless overload.
 * The stateless overload picks one body from the selection and reasons state. It shows address
 * search with suggestions until an address is chosen, then a spinner until the reasons load, then
 * the reason picker. System back is intercepted only after selection, while the top bar's back
 * icon calls the same callback in every state.
 */
package nz.co.fenrevel.feature.track.property.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.feature.track.property.R
import nz.co.fenrevel.feature.track.property.viewmodel.TrackPropertyViewModel
import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomePreview
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReason
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReasons
import nz.co.fenrevel.platform.property.sold.model.AddressSuggestion
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.theme.SoldSearchTheme as AddressSearchTheme
import nz.co.fenrevel.shared.property.sold.search.ui.searchbar.AddressSuggestionsPage
import nz.norbenex.R as TangramR
import nz.norbenex.compose.AppBarIcon
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.theme.color.LocalTangramColors

/**
 * Entry point bound to the view model; the search callback wraps viewModel.searchByAddress in a
 * lambda, and the other events are passed as method references.
 */
@Composable
fun TrackPropertyScreen(
    modifier: Modifier = Modifier,
    viewModel: TrackPropertyViewModel,
) {
    // Each call maps the view model's state to a single field through its selector lambda and
    // exposes it as Compose state.
    val addresses by viewModel.collectAsStateWithLifecycle { it.addresses }
    val selectedAddressAsync by viewModel.collectAsStateWithLifecycle { it.selectedAddressAsync }
    val trackingReasonsAsync by viewModel.collectAsStateWithLifecycle { it.trackingReasonsAsync }
    val trackPropertyConfig by viewModel.collectAsStateWithLifecycle { it.trackPropertyConfig }

    TrackPropertyScreen(
        modifier = modifier,
        addresses = addresses,
        selectedAddressAsync = selectedAddressAsync,
        trackingReasonsAsync = trackingReasonsAsync,
        onBackPressed = viewModel::onBackPressed,
        searchByAddress = { text ->
            viewModel.searchByAddress(text)
        },
        onAddressSuggestionTapped = viewModel::onAddressSuggestionTapped,
        resetSearchResults = viewModel::resetSearchResults,
        trackProperty = viewModel::trackProperty,
        trackPropertyConfig = trackPropertyConfig,
        onEmptyStateTapped = viewModel::onEmptyStateTapped,
        onErrorStateTapped = viewModel::onErrorStateTapped,
    )
}

/**
 * Takes all state as Async values and all events as callbacks, so it holds no reference to the
 * view model.
 */
@Composable
fun TrackPropertyScreen(
    modifier: Modifier = Modifier,
    addresses: Async<List<AddressSuggestion>>,
    selectedAddressAsync: Async<TrackedHomePreview>,
    trackingReasonsAsync: Async<TrackingReasons>,
    onBackPressed: () -> Unit,
    searchByAddress: (String) -> Unit,
    onAddressSuggestionTapped: (AddressSuggestion) -> Unit,
    resetSearchResults: () -> Unit,
    trackProperty: (TrackingReason) -> Unit,
    trackPropertyConfig: TrackPropertyConfig,
    onEmptyStateTapped: (String) -> Unit,
    onErrorStateTapped: (String) -> Unit,
) {
    // Read up front but used only in the last branch, which runs only when trackingReasonsAsync is
    // Success; requireNotNull there throws if this value is null.
    val trackingReasons = trackingReasonsAsync()
    // Any selection state other than Uninitialized counts as chosen, so the spinner or the reason
    // picker replaces the search page.
    val showReasonSelection = selectedAddressAsync !is Async.Uninitialized

    // Back is only intercepted once an address has been selected
    BackHandler(showReasonSelection) {
        // While enabled, system back goes to this callback instead of the default back dispatch;
        // before an address is selected, the default behaviour applies.
        onBackPressed()
    }

    // The content receives paddingValues from the Scaffold and applies them to the Box so that it
    // sits below the top bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            AddressSearchTheme {
                // Unlike system back, which is gated by showReasonSelection, the navigation icon
                // calls onBackPressed whether or not an address is selected.
                TGTopAppBar(
                    title = stringResource(R.string.track_property_title),
                    navigationIcon = { AppBarIcon(iconId = TangramR.drawable.tg_arrow_back, onClick = { onBackPressed() }) },
                    showDivider = false,
                )
            }
        },
    ) { paddingValues ->
        AddressSearchTheme {
            TGSurface {
                Box(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .padding(paddingValues),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Remembered above the branch, so the typed text is kept while the spinner or
                    // reason picker shows and is still there if selection returns to
                    // Uninitialized. The empty and error chips read its current text when tapped.
                    val textFieldValueState = remember { mutableStateOf(TextFieldValue("")) }

                    if (selectedAddressAsync == Async.Uninitialized) {
                        // Only text changes, suggestion taps and result resets are wired; back,
                        // submit and location are passed as null.
                        AddressSuggestionsPage(
                            onBackPressed = null,
                            addressSuggestions = addresses,
                            onSearchTextChange = { text -> searchByAddress(text) },
                            onSearchSubmit = null,
                            onLocationClick = null,
                            onAddressSuggestionTapped = onAddressSuggestionTapped,
                            resetSearchResults = resetSearchResults,
                            modifier = Modifier.padding(top = 8.dp),
                            searchText = textFieldValueState,
                            placeholder = stringResource(id = R.string.search_by_address),
                            emptyContent = {
                                TrackPropertyEmptyState(
                                    modifier = modifier,
                                    chipText = stringResource(id = R.string.empty_state_search),
                                    onChipClick = { onEmptyStateTapped(textFieldValueState.value.text) },
                                )
                            },
                            errorContent = {
                                TrackPropertyEmptyState(
                                    modifier = modifier,
                                    title = stringResource(id = R.string.unable_to_load_addresses),
                                    body = stringResource(id = R.string.make_sure_you_re_connected_to_the_internet),
                                    chipText = stringResource(id = R.string.error_state_retry),
                                    onChipClick = { onErrorStateTapped(textFieldValueState.value.text) },
                                )
                            },
                        )
                    } else if (trackingReasonsAsync !is Async.Success) {
                        // Shown for any reasons state other than Success once an address is
                        // chosen, centred in the Box.
                        CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center),
                            color = LocalTangramColors.current.TGPrimary,
                        )
                    } else {
                        // Receives the selection still wrapped in Async, which here is any state
                        // except Uninitialized; choosing a reason is forwarded to trackProperty.
                        TrackingReasonScreen(
                            selectedAddress = selectedAddressAsync,
                            trackingReasons = requireNotNull(trackingReasons),
                            onReasonSelected = trackProperty,
                            trackPropertyConfig = trackPropertyConfig,
                        )
                    }
                }
            }
        }
    }
}
