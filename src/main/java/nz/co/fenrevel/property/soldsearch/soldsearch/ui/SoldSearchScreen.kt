/*
 * Hosts the sold search experience: a map, a list of sold properties, a search bar, filter chips
 * and an address suggestion overlay, all placed by SoldSearchLayout inside a modal bottom sheet.
 * Each field of SoldSearchState is collected from the view model, and user actions are passed back
 * as view model calls. The view model's flags drive the sheet, the snackbar, back handling and map
 * type through keyed LaunchedEffects. A few values stay local to the screen: the expanded filter
 * id, the results-visible flag, the map properties and the list scroll state.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.cards.SoldPropertyCard
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.MapData
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.components.MapReloadPrompt
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.BottomSheetFilters
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.searchlayout.LocalSoldSearchLayoutScope
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.searchlayout.SoldSearchLayout
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.theme.SoldSearchTheme
import nz.co.fenrevel.propertytrackhome.ui.TrackHomesBottomSheetContent
import nz.co.fenrevel.shared.property.sold.search.ui.searchbar.AddressSuggestionsPage
import nz.co.fenrevel.shared.property.sold.search.ui.searchbar.SearchBarWithBackButton
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.bottomsheet.TGBottomSheet
import nz.norbenex.compose.snackbars.TGSnackBarHost
import nz.norbenex.compose.theme.TangramTheme

/**
 * The main sold search screen, displaying a map alongside responsive filters, list
 * and search bar. This is the core component of the sold search feature for use by apps which
 * integrate with this experience.
 */
@Composable
public fun SoldSearchScreen(
    handleLocationPermission: () -> Unit,
    viewModel: SoldSearchViewModel,
    modifier: Modifier = Modifier,
    isSearchEnabled: Boolean,
    onBackButtonPressed: () -> Unit,
    isMapEnabled: Boolean = true,
) {
    // One host state is shared by the LaunchedEffect that shows each message and by the
    // TGSnackBarHost that draws it, so both see the same snackbar.
    val snackbarHostState = remember { SnackbarHostState() }
    // The sheet starts hidden, and every drag or animation target is accepted. With
    // skipHalfExpanded set, show() opens the sheet straight to Expanded.
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            when (it) {
                // Every branch returns true, so no state change is refused. The when only spells
                // out the cases.
                ModalBottomSheetValue.Hidden,
                ModalBottomSheetValue.Expanded,
                ModalBottomSheetValue.HalfExpanded -> true
            }
        },
        skipHalfExpanded = true
    )
    // Each state field is collected as its own delegated value. soldCards and mapData are Async
    // values, and later code calls them as functions to get their data or null.
    val soldCards by viewModel.collectAsStateWithLifecycle(SoldSearchState::soldCards)
    val addressSearchResults by viewModel.collectAsStateWithLifecycle(SoldSearchState::mapDataByAddress)
    val fakeAddressBarText by viewModel.collectAsStateWithLifecycle(SoldSearchState::fakeSearchBarText)
    val mapData by viewModel.collectAsStateWithLifecycle(SoldSearchState::mapData)
    val filters by viewModel.collectAsStateWithLifecycle(SoldSearchState::filters)
    val initialEntryCoordinates by viewModel.collectAsStateWithLifecycle(SoldSearchState::initialEntryCoordinates)
    val trackingReasons by viewModel.collectAsStateWithLifecycle(SoldSearchState::trackingReasons)
    val bottomSheetContent by viewModel.collectAsStateWithLifecycle(SoldSearchState::bottomSheetContent)
    val showBottomSheet by viewModel.collectAsStateWithLifecycle(SoldSearchState::showBottomSheet)
    val isHybridMap by viewModel.collectAsStateWithLifecycle(SoldSearchState::isHybridMap)
    val forceNavigateBack by viewModel.collectAsStateWithLifecycle(SoldSearchState::forceNavigateBack)
    val showAddressSuggestionPage by viewModel.collectAsStateWithLifecycle(SoldSearchState::isShowingAddressSuggestionPage)
    val selectedMarker by viewModel.collectAsStateWithLifecycle(SoldSearchState::selectedMarkerUIData)
    val reloadPromptData by viewModel.collectAsStateWithLifecycle(SoldSearchState::reloadPromptData)
    val isListViewVisible by viewModel.collectAsStateWithLifecycle(SoldSearchState::isListViewVisible)
    val suburbInfo by viewModel.collectAsStateWithLifecycle(SoldSearchState::suburbInfo)
    val snackbarMessage by viewModel.collectAsStateWithLifecycle(SoldSearchState::userMessage)
    val trackPropertyConfig by viewModel.collectAsStateWithLifecycle(SoldSearchState::trackPropertyConfig)
    // Holds the name resource id of the filter whose sheet is open. It is 0 for the refine chip
    // and null when no filter is expanded. It is cleared whenever the sheet heads to, or settles
    // on, Hidden.
    val refineExpandedForFilter = remember { mutableStateOf<Int?>(null) }
    // Saved across recreation, but each composition of the overlay box below overwrites it from
    // soldCards, so it always follows the current result state.
    val isResultsVisible = rememberSaveable { mutableStateOf(false) }
    val keyboard = LocalSoftwareKeyboardController.current


    // Re-runs for each new message. showSnackbar suspends until the snackbar is dismissed or its
    // action is taken, so onMessageShown is called only afterwards. A null message or a null title
    // skips the snackbar but still reaches onMessageShown.
    LaunchedEffect(snackbarMessage) {
        snackbarMessage?.title?.let { title ->
            snackbarHostState.showSnackbar(
                message = title,
                actionLabel = snackbarMessage?.actionLabel
            )
        }
        viewModel.onMessageShown()
    }

    // Runs when either sheet value changes. Only when the sheet has settled on Hidden is the view
    // model told and the expanded filter cleared, so a drag that springs back does not close
    // anything. The keyboard is hidden on every change.
    LaunchedEffect(sheetState.currentValue, sheetState.targetValue) {
        if (sheetState.currentValue == sheetState.targetValue
            && sheetState.targetValue == ModalBottomSheetValue.Hidden
        ) {
            viewModel.hideBottomSheet()
            refineExpandedForFilter.value = null
        }
        keyboard?.hide()
    }

    // The view model decides whether the sheet is shown. Keying on the content too means switching
    // from one sheet to another re-runs show() even while showBottomSheet stays true.
    LaunchedEffect(showBottomSheet, bottomSheetContent) {
        if (showBottomSheet) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }

    // Only mapType is ever changed here. Other MapProperties settings keep the defaults given at
    // creation.
    val mapProperties = remember {
        mutableStateOf(
            MapProperties(
                mapType = MapType.NORMAL,
            )
        )
    }

    // copy keeps all other properties and swaps only the type. For example, isHybridMap = true
    // gives HYBRID and false gives NORMAL.
    LaunchedEffect(isHybridMap) {
        with(mapProperties.value) {
            mapProperties.value = copy(mapType = if (isHybridMap) MapType.HYBRID else MapType.NORMAL)
        }
    }

    // The search bar's back button sets this flag instead of calling onBackButtonPressed directly,
    // so leaving the screen goes through view model state.
    LaunchedEffect(forceNavigateBack) {
        if (forceNavigateBack) {
            onBackButtonPressed()
        }
    }

    // The handler is only enabled while something on screen can be closed, so otherwise the system
    // back goes to outer handlers. Each press closes one layer, in a fixed order: the suggestion
    // page first, then the sheet, then the selected marker.
    BackHandler(
        enabled = !forceNavigateBack && (showAddressSuggestionPage || selectedMarker != null || showBottomSheet)
    ) {
        when {
            showAddressSuggestionPage -> viewModel.setShowAddressSuggestionPage(false)
            showBottomSheet -> viewModel.hideBottomSheet()
            selectedMarker != null -> {
                // This matches the carousel's dismiss action: the cards are hidden and the marker
                // is deselected together.
                viewModel.hideSoldCards()
                viewModel.deselectMarker()
            }
        }
    }

    val listState = rememberLazyListState()
    // When a new map load starts, the list jumps back to its first item so old scroll positions
    // are not kept for new results.
    LaunchedEffect(mapData) {
        if (mapData is Async.Loading) {
            listState.scrollToItem(0)
        }
    }

    // Maps the map response into the list's Async type while keeping its state. For example,
    // Success with data holding 5 cards gives Success(those 5), and Success with null data gives
    // Success(emptyList()). The block reads the delegated mapData state, so it updates without
    // remember keys.
    val soldCardsAsync = remember {
        derivedStateOf {
            when (val mapData = mapData) {
                is Async.Loading -> Async.Loading<List<SoldPropertyCard>>()
                is Async.Error -> Async.Error(mapData.error)
                is Async.Success<MapData> -> Async.Success(mapData()?.cards ?: emptyList())
                is Async.Uninitialized -> Async.Uninitialized
            }
        }
    }

    SoldSearchTheme {
        TGSurface {
            // Insets are padded only at the top and sides, so content at the bottom can reach the
            // screen edge.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(
                        WindowInsets.safeDrawing.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The sheet wraps the whole layout, so it opens over the map, list, filters and
                // search bar.
                TGBottomSheet(
                    state = sheetState,
                    sheetContent = {
                        LaunchedEffect(sheetState.progress) {
                            // This runs on every change in progress, so the expanded filter clears
                            // as soon as a hide starts rather than waiting for the sheet to settle
                            // as the effect above does.
                            syncSheetProgress(
                                sheetState = sheetState,
                                refineExpandedForFilter = refineExpandedForFilter
                            )
                        }
                        when (val content = bottomSheetContent) {
                            is BottomSheetContent.TrackingReasons -> {
                                // With tracking content chosen but no reasons loaded, the sheet
                                // has no content.
                                trackingReasons?.let { reasons ->
                                    TrackHomesBottomSheetContent(
                                        trackingReasons = reasons,
                                        trackProperty = viewModel::trackHomeWithReason,
                                        trackPropertyConfig = trackPropertyConfig,
                                        hideBottomSheet = {
                                            viewModel.hideBottomSheet()
                                        }
                                    )
                                }
                            }

                            is BottomSheetContent.Filters -> {
                                // The sheet shows the filter selected by its name resource id, the
                                // same id stored in refineExpandedForFilter.
                                BottomSheetFilters(
                                    viewModel = viewModel,
                                    nameResourceId = content.nameResourceId
                                )
                            }

                            is BottomSheetContent.None -> {
                                // With no content, the keyboard is hidden on each composition of
                                // the sheet body.
                                LocalSoftwareKeyboardController.current?.hide()
                            }
                        }
                    }
                ) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                        SoldSearchLayout(
                            drawMap = {
                                Box(modifier = it, contentAlignment = Alignment.TopStart) {
                                    // A spinner stands in for the map until the initial entry
                                    // coordinates are known.
                                    if (initialEntryCoordinates is InitialEntryCoordinates.UNKNOWN) {
                                        CircularProgressIndicator(
                                            color = TangramTheme.colors.TGPrimary,
                                            modifier = Modifier.align(Alignment.Center)
                                        )
                                    } else {
                                        // isMapEnabled is passed through as shouldRenderMap, and
                                        // mapProperties supplies the current map type.
                                        SoldMap(viewModel = viewModel, mapProperties = mapProperties.value, shouldRenderMap = isMapEnabled)
                                    }
                                    // The prompt needs reload data, no visible cards, and the
                                    // suggestion page closed. The `?.isEmpty() != false` check is
                                    // true for null (null != false) and for an empty list (true !=
                                    // false), and false for a non-empty list.
                                    AnimatedVisibility(
                                        visible = reloadPromptData != null &&
                                            soldCards()?.isEmpty() != false &&
                                            !showAddressSuggestionPage,
                                        modifier = Modifier.align(Alignment.BottomCenter),
                                        enter = fadeIn(keyframes { durationMillis = 150 }),
                                        exit = fadeOut(keyframes { durationMillis = 150 }),
                                    ) {
                                        MapReloadPrompt(
                                            modifier = Modifier.padding(16.dp),
                                            onClick = {
                                                reloadPromptData?.let {
                                                    // The data captured in state when the prompt showed
                                                    // is passed back, so the reload uses that data.
                                                    viewModel.reload(it)
                                                }
                                            }
                                        )
                                    }
                                    // The style button asks the view model for the opposite type.
                                    // mapProperties only changes when isHybridMap comes back
                                    // through the effect above.
                                    MapButtonsOverlay(
                                        modifier = Modifier
                                            .align(Alignment.BottomEnd)
                                            .padding(16.dp),
                                        onCurrentLocationClick = { handleLocationPermission() },
                                        isNormalMap = mapProperties.value.mapType != MapType.HYBRID,
                                        onMapStyleClick = { viewModel.setIsHybridMap(mapProperties.value.mapType != MapType.HYBRID) }
                                    )
                                    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                                        // Sets the results flag during composition. Only a loading
                                        // state draws anything here, a centred spinner.
                                        soldCards.let{
                                            when (it) {
                                                is Async.Success<List<SoldPropertyCard>> -> {
                                                    // Results show on success unless the suggestion page
                                                    // covers the map.
                                                    isResultsVisible.value = !showAddressSuggestionPage
                                                }
                                                is Async.Loading<List<SoldPropertyCard>> -> {
                                                    isResultsVisible.value = false
                                                    CircularProgressIndicator(
                                                        color = TangramTheme.colors.TGPrimary,
                                                        modifier = Modifier.align(Alignment.Center)
                                                    )
                                                }
                                                else -> {
                                                    isResultsVisible.value = false
                                                }
                                            }
                                        }
                                    }
                                    // Scales the carousel in and out at the bottom start of the
                                    // map when the results flag changes.
                                    AnimatedVisibility(
                                        visible = isResultsVisible.value,
                                        modifier = Modifier.align(Alignment.BottomStart),
                                        enter = scaleIn(),
                                        exit = scaleOut()
                                    ) {
                                        val cards = soldCards()
                                        // A successful but empty result leaves the animated area
                                        // empty rather than showing an empty carousel.
                                        if (!cards.isNullOrEmpty()) {
                                            // Cards are converted with toPropertyCard before
                                            // display. Tapping or tracking a card goes to the same
                                            // view model handlers that the list uses.
                                            SoldSearchPropertyCarousel(
                                                soldCards = cards.map { it.toPropertyCard() },
                                                onSoldCardClicked = viewModel::onSoldCardClicked,
                                                onSoldCardDismissed = {
                                                    viewModel.hideSoldCards()
                                                    viewModel.deselectMarker()
                                                },
                                                modifier = Modifier.padding(bottom = 16.dp),
                                                onSoldCardAction = viewModel::trackHome
                                            )
                                        }
                                    }
                                }
                            },
                            drawList = {
                                SoldList(
                                    modifier = it,
                                    asyncResults = soldCardsAsync.value,
                                    suburbInfo = suburbInfo,
                                    totalCount = mapData()?.resultCount,
                                    onSoldCardClicked = viewModel::onSoldCardClicked,
                                    onTrackClicked = viewModel::trackHome,
                                    onEmptyStateClicked = viewModel::onEmptyStateClicked,
                                    onErrorStateClicked = viewModel::onErrorStateClicked,
                                    lazyListState = listState,
                                    loadNextPage = viewModel::loadNextPage
                                )
                            },
                            searchBarWithBackButton = {
                                SearchBarWithBackButton(
                                    modifier = it,
                                    elevation = if (isListViewVisible) 0.dp else LocalSoldSearchLayoutScope.current.filtersElevation,
                                    showBackButton = true,
                                    onBackClicked = { viewModel.setForceNavigateBack(true) },
                                    fakeAddressBarText = fakeAddressBarText,
                                    onFakeAddressBarClicked = {
                                        if (isSearchEnabled) {
                                            // Old suggestions are cleared before the page opens,
                                            // so a previous query's results are not shown.
                                            viewModel.resetAddressSearchResults()
                                            viewModel.setShowAddressSuggestionPage(true)
                                        }
                                    },
                                )
                            },
                            filters = {
                                SoldSearchFilters(
                                    modifier = it,
                                    refineExpandedForFilter = refineExpandedForFilter.value,
                                    onRefineClick = { item -> // Called from SoldSearchFilters
                                        // With a null item (the refine chip) the expanded id
                                        // becomes 0, not null, which keeps the filters in an
                                        // expanded state different from the cleared one.
                                        refineExpandedForFilter.value = item?.nameResourceId ?: 0
                                        viewModel.showBottomSheetForFilter(item)
                                    },
                                    onMapToggleClick = { viewModel.toggleListViewVisibility(!isListViewVisible) },
                                    filters = filters,
                                    isMapView = !isListViewVisible,
                                    elevation = if (isListViewVisible) 0.dp else LocalSoldSearchLayoutScope.current.filtersElevation,
                                    resultCount = mapData()?.resultCount
                                )
                            },
                            fullscreenOverlays = {
                                if (showAddressSuggestionPage) {
                                    // The page is drawn only while the view model flag is set.
                                    // Closing it through back, location or choosing a suggestion
                                    // always clears that flag first.
                                    AddressSuggestionsPage(
                                        modifier = it,
                                        onBackPressed = {
                                            viewModel.setShowAddressSuggestionPage(false)
                                            viewModel.resetAddressSearchResults()
                                        },
                                        addressSuggestions = addressSearchResults,
                                        onSearchTextChange = { query ->
                                            if (query.length > 3) {
                                                // Searching starts only at four or more characters:
                                                // "Main" searches, while "Mai" clears the results.
                                                viewModel.searchByAddress(query)
                                            } else {
                                                viewModel.resetAddressSearchResults()
                                            }
                                        },
                                        onSearchSubmit = null,
                                        resetSearchResults = viewModel::resetAddressSearchResults,
                                        onLocationClick = {
                                            viewModel.setShowAddressSuggestionPage(false)
                                            handleLocationPermission()
                                        },
                                        onAddressSuggestionTapped = { suggestion ->
                                            viewModel.setShowAddressSuggestionPage(false)
                                            viewModel.selectSuggestion(suggestion)
                                        }
                                    )
                                }
                            },
                            showFilters = isListViewVisible,
                        )
                    }
                }

                // The host is composed only while a message exists. The title and action label
                // come from the host's snackbar data, and the body, image, action and warning
                // style come from the message itself.
                snackbarMessage?.let { message ->
                    TGSnackBarHost(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        snackbarHostState = snackbarHostState,
                        snackbar = { snackbarData ->
                            SoldSearchSnackbar(
                                title = snackbarData.message,
                                body = message.body,
                                imageUrl = message.imageUrl,
                                actionLabel = snackbarData.actionLabel,
                                onAction = message.action,
                                isWarning = message.isError
                            )
                        }
                    )
                }
            }
        }
    }
}

// Clears the expanded filter once the sheet is heading to the hidden state.
private fun syncSheetProgress(
    sheetState: ModalBottomSheetState,
    refineExpandedForFilter: MutableState<Int?>
) {
    // Checks the target rather than the current value, so it fires as soon as a hide animation or
    // downward drag aims at Hidden, even if the sheet later springs back open.
    if (sheetState.targetValue == ModalBottomSheetValue.Hidden) {
        refineExpandedForFilter.value = null
    }
}
