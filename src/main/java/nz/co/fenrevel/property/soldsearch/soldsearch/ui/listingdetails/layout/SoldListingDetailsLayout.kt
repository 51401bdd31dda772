/*
 * Renders the sold listing details screen from slices of the view model's state, each collected
 * with lifecycle awareness. It logs one screen view once the title data has loaded and keeps a
 * modal bottom sheet in step with the view model's showBottomSheet flag. It also shows one user
 * message at a time as a snackbar. It sorts the window size into a layout type, provides it to
 * descendants through a composition local, and crossfades between a loading placeholder and the
 * default or tablet layout.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchSnackbar
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.BottomSheetContent
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsViewModel
import nz.co.fenrevel.propertytrackhome.ui.TrackHomesBottomSheetContent
import nz.co.fenrevel.propertytrends.ui.suburb.AsyncSuburbTrends
import nz.co.fenrevel.shared.property.sold.search.ui.ToolbarButton
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.bottomsheet.TGBottomSheet
import nz.norbenex.compose.snackbars.TGSnackBarHost
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors
import nz.norbenex.compose.util.modifyIf

/**
 * Reading this local without a provider throws, so SoldListingLoadingState and anything else that
 * reads it must be composed inside the CompositionLocalProvider set up by
 * SoldListingDetailsLayout.
 */
val LocalSoldListingDetailsComposition: ProvidableCompositionLocal<SoldListingDetailsCompositionLocal> =
    staticCompositionLocalOf { throw IllegalStateException("No LocalListingDetailsComposition provided") }

@Composable
public fun SoldListingDetailsLayout(
    viewModel: SoldListingDetailsViewModel,
    onBackPressed: () -> Unit,
) {
    // With skipHalfExpanded the sheet moves only between Hidden and Expanded, so isVisible is a
    // plain open or closed signal for the sync effects below.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    // Each collector selects one field of the view model state, so every screen value below is
    // read as its own State.
    val trackingReasons by viewModel.collectAsStateWithLifecycle { it.trackingReasons }
    val showBottomSheet by viewModel.collectAsStateWithLifecycle { it.showBottomSheet }
    val bottomSheetContent by viewModel.collectAsStateWithLifecycle { it.bottomSheetContent }
    val displayCity by viewModel.collectAsStateWithLifecycle { it.displayCity }
    val displaySuburb by viewModel.collectAsStateWithLifecycle { it.displaySuburb }
    val suburbTrends by viewModel.collectAsStateWithLifecycle { it.suburbTrends }
    val enableSuburbTrendsLink by viewModel.collectAsStateWithLifecycle { it.enableSuburbTrendsView }
    val trackPropertyConfig by viewModel.collectAsStateWithLifecycle { it.trackPropertyConfig }
    val titleUiData by viewModel.collectAsStateWithLifecycle { it.titleSectionUiData }
    val propertyId by viewModel.collectAsStateWithLifecycle { it.propertyId }

    // Held with remember rather than rememberSaveable, so the guard lasts only as long as this
    // composition; a recreated composition can log the screen view again.
    var loggedScreenView by remember { mutableStateOf(false) }
    LaunchedEffect(titleUiData) {
        // The effect is keyed only on titleUiData, so propertyId is checked just when the title
        // data changes; the flag makes trackScreenView run at most once even if the data goes
        // through several Success values.
        if (!loggedScreenView && titleUiData is Async.Success && propertyId != null) {
            loggedScreenView = true
            viewModel.trackScreenView()
        }
    }

    var isSuburbTapped by remember { mutableStateOf(false) }
    // When the suburb trends link is disabled the layouts receive null rather than a no-op, and
    // remember(viewModel) keeps the same lambda instance across recompositions while the view
    // model is unchanged.
    val onSuburbClick: (() -> Unit)? = if (enableSuburbTrendsLink) {
        remember(viewModel) {
            {
                isSuburbTapped = true
                viewModel.onSuburbClick()
            }
        }
    } else {
        null
    }
    val snackbarHostState = remember { SnackbarHostState() }
    val snackbarMessage by viewModel.collectAsStateWithLifecycle { it.userMessage }
    // showSnackbar suspends until the snackbar is dismissed or its action is taken, and only then
    // is onMessageShown called. If a new message replaces the key first, the running effect is
    // cancelled and onMessageShown is not called for the replaced message.
    LaunchedEffect(snackbarMessage) {
        snackbarMessage?.let { userMessage ->
            snackbarHostState.showSnackbar(
                message = userMessage.title,
                actionLabel = userMessage.actionLabel
            )
            viewModel.onMessageShown()
        }
    }

    // This effect and the next form a two-way sync: a swipe-down dismissal makes isVisible false,
    // which clears the view model flag, and a flag change drives show or hide. On first
    // composition the sheet is hidden, so hideBottomSheet runs once.
    LaunchedEffect(sheetState.isVisible) { if (!sheetState.isVisible) viewModel.hideBottomSheet() }
    LaunchedEffect(showBottomSheet) { if (showBottomSheet) sheetState.show() else sheetState.hide() }
    // System back is intercepted only while the sheet is visible, so back closes the sheet first
    // and otherwise reaches the normal back handling.
    BackHandler(enabled = sheetState.isVisible) { viewModel.hideBottomSheet() }

    TangramTheme {
        TGSurface {
            Box(Modifier.fillMaxSize(), Alignment.TopStart) {
                TGBottomSheet(
                    state = sheetState,
                    sheetContent = {
                        when (bottomSheetContent) {
                            // NONE leaves the sheet content empty.
                            BottomSheetContent.NONE -> Unit

                            BottomSheetContent.SUBURB_INSIGHTS -> {
                                // Suburb insights appear only when both the city and the suburb
                                // are non-null; otherwise the sheet opens with no content.
                                displayCity?.let { city ->
                                    displaySuburb?.let { suburb ->
                                        AsyncSuburbTrends(
                                            suburbTrends,
                                            remember(viewModel) { { viewModel.hideBottomSheet() } },
                                            city,
                                            suburb,
                                        )
                                    }
                                }
                            }

                            BottomSheetContent.TRACKING_REASONS -> {
                                // A null trackingReasons also leaves the sheet empty.
                                trackingReasons?.let {
                                    TrackHomesBottomSheetContent(
                                        trackingReasons = it,
                                        trackProperty = remember(viewModel) { viewModel::trackHomeWithReason },
                                        hideBottomSheet = remember(viewModel) { { viewModel.hideBottomSheet() } },
                                        trackPropertyConfig = trackPropertyConfig
                                    )
                                }
                            }
                        }
                    },
                    content = {
                        BoxWithConstraints(Modifier.fillMaxSize()) {
                            // Wide landscape screens get the tablet layout, tall wide-enough screens the portrait tablet one
                            val layoutType = when {
                                // Worked cases: 1000x700 dp and 900x900 dp give Tablet; 700x1000
                                // dp gives TabletPortrait; 1000x500 dp fails the 600 dp height
                                // floor and 550x1000 dp fails the 600 dp width floor, so both give
                                // Default.
                                maxWidth > 820.dp && maxWidth >= maxHeight && maxHeight >= 600.dp -> LayoutType.Tablet
                                maxHeight > 820.dp && maxWidth >= 600.dp && maxWidth <= maxHeight -> LayoutType.TabletPortrait
                                else -> LayoutType.Default
                            }
                            // A static composition local recomposes everything below it whenever
                            // the provided value changes, which here happens only when the layout
                            // type changes.
                            CompositionLocalProvider(LocalSoldListingDetailsComposition provides SoldListingDetailsCompositionLocal(layoutType = layoutType)) {
                                // Crossfade animates when titleUiData changes, and dataState is
                                // the state for the content being drawn, so during a fade the
                                // outgoing content keeps its own state.
                                Crossfade(
                                    titleUiData,
                                    modifier = Modifier.fillMaxSize(),
                                    label = "loading state crossfade"
                                ) { dataState ->
                                    if (dataState is Async.Success) {
                                        // TabletPortrait uses the same layout as Default; only the
                                        // landscape Tablet type gets TabletLayout.
                                        when (LocalSoldListingDetailsComposition.current.layoutType) {
                                            LayoutType.TabletPortrait, LayoutType.Default -> DefaultLayout(
                                                viewModel = viewModel,
                                                onBackPressed = onBackPressed,
                                                onSuburbClicked = onSuburbClick
                                            )

                                            LayoutType.Tablet -> TabletLayout(
                                                viewModel = viewModel,
                                                onBackPressed = onBackPressed,
                                                onSuburbClicked = onSuburbClick
                                            )
                                        }
                                    } else {
                                        SoldListingLoadingState(onBackPressed = onBackPressed)
                                    }
                                }
                            }
                        }
                    }
                )

                // The host is composed only while a message exists. The title and action label
                // come from the snackbar data passed to showSnackbar, and the body, image, action
                // and warning flag are read from the current userMessage.
                snackbarMessage?.also { userMessage ->
                    TGSnackBarHost(
                        snackbarHostState = snackbarHostState,
                        modifier = Modifier.align(Alignment.BottomCenter),
                        snackbar = { snackbarData ->
                        SoldSearchSnackbar(
                            title = snackbarData.message,
                            body = userMessage.body,
                            imageUrl = userMessage.imageUrl,
                            actionLabel = snackbarData.actionLabel,
                            onAction = userMessage.action,
                            isWarning = userMessage.isError
                        )
                    })
                }
            }
        }
    }
}

/**
 * Placeholder shown until the title data reaches Success. It shows only a back button and a
 * centred spinner, so the user can still leave while loading.
 */
@Composable
private fun SoldListingLoadingState(onBackPressed: () -> Unit) {
    val layoutType = LocalSoldListingDetailsComposition.current.layoutType
    // Both Default and TabletPortrait count as portrait here; only Tablet shows the app bar.
    val isPortrait = layoutType != LayoutType.Tablet
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Box {
            // In portrait the bar is drawn with alpha 0. It still takes up its height, so the back
            // button stays vertically centred in the same band without a visible bar behind it.
            TGTopAppBar(
                title = "",
                modifier = Modifier.modifyIf(isPortrait) { alpha(0f) },
            )
            ToolbarButton(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .align(Alignment.CenterStart)
                    .modifyIf(isPortrait) {
                        // The shadow is applied only when the bar behind the button is invisible,
                        // so the button stands out against the page.
                        shadow(12.dp, shape = RoundedCornerShape(16.dp))
                    },
                backgroundColor = if (isSystemInDarkTheme()) Color(0xFF272727) else Color.White,
                onClick = onBackPressed
            )
        }

        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // The spinner sits in its own full-size box, so it centres on the whole screen rather
            // than within the toolbar box above it.
            CircularProgressIndicator(color = LocalTangramColors.current.TGPrimary, modifier = Modifier.align(Alignment.Center))
        }
    }
}
