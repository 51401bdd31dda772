/*
 * Renders the homeowner property screen as a modal bottom sheet wrapped around a surface that
 * shows a loading spinner, an error with retry, or the property content, with the app bar and an
 * optional tab row drawn over the top. Each piece of view model state is collected on its own, and
 * the sheet is kept in step with the view model's showBottomSheet flag in both directions. The app
 * bar's measured height is passed to the content as the offset at which the tabs show. The content
 * then reports back whether the tab row should be drawn. The selected tab index is one saveable
 * state object, shared by the content and the tab layout so either can change it.
 */
package nz.co.fenrevel.feature.property.homeowner.ui.layout

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.feature.property.homeowner.ui.BottomSheetContent
import nz.co.fenrevel.feature.property.homeowner.ui.HomeownerContentCards
import nz.co.fenrevel.feature.property.homeowner.ui.HomeownerPropertyViewModel
import nz.co.fenrevel.feature.property.homeowner.ui.layout.appbar.HomeownerAppBar
import nz.co.fenrevel.feature.property.homeowner.ui.layout.scope.HomeownerCompositionLocalProvider
import nz.co.fenrevel.feature.property.homeowner.ui.layout.scope.HomeownerTabLayout
import nz.co.fenrevel.feature.property.homeowner.ui.layout.scope.LocalHomeownerLayoutScope
import nz.co.fenrevel.feature.property.homeowner.ui.sections.demand.DemandMetricsInfoBottomSheet
import nz.co.fenrevel.propertytrackhome.ui.TrackHomesBottomSheetContent
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.soldlisting.SoldPropertyListing
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldListErrorState
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.bottomsheet.TGBottomSheet
import nz.norbenex.compose.theme.color.LocalTangramColors

/**
 * The coroutine scope defaults to one tied to this composition and is handed to both the content
 * and the tab layout, so their tab scrolling work runs in the same scope.
 */
@Composable
internal fun HomeownerPropertyLayout(
    viewModel: HomeownerPropertyViewModel,
    isEnabled: Boolean = true,
    onBackPressed: () -> Unit,
    onTabSelected: () -> Unit,
    scope: CoroutineScope = rememberCoroutineScope(),
) {
    // With skipHalfExpanded set, show() opens the sheet straight to fully expanded instead of
    // stopping at half height.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    // Each selector collects one field of the view model state, with collection tied to the
    // lifecycle.
    val asyncProperty by viewModel.collectAsStateWithLifecycle { it.property }
    val asyncTrends by viewModel.collectAsStateWithLifecycle { it.trends }
    val showBottomSheet by viewModel.collectAsStateWithLifecycle { it.showBottomSheet }
    val bottomSheetContent by viewModel.collectAsStateWithLifecycle { it.bottomSheetContent }
    val trackPropertyConfig by viewModel.collectAsStateWithLifecycle { it.trackPropertyConfig }
    val contentCards by viewModel.collectAsStateWithLifecycle { it.contentCards }
    val context = LocalContext.current
    // The component is built once, for the factory of the content cards' adapter.
    val adapterFactory = remember {
        DaggerInjectionUtil.getApplicationComponent(context).homeownerComponentBuilder.build().brazeContentCardsAdapterFactory()
    }
    val lazyListState = rememberLazyListState()
    // Held with remember rather than rememberSaveable, so the flag is not restored after a
    // configuration change and the screen view can be tracked again then.
    val loggedScreenView = remember { mutableStateOf(false) }

    // Track the screen view only once, after the property has loaded.
    LaunchedEffect(asyncProperty) {
        // The effect restarts on every change of asyncProperty; Loading then Success tracks once,
        // and a later reload that reaches Success again is skipped because the flag is already
        // true.
        if (!loggedScreenView.value && asyncProperty is Async.Success) {
            loggedScreenView.value = true
            viewModel.trackHomeOwnerDetails()
        }
    }

    // Reports sheet dismissals made by the sheet itself, such as a swipe or a scrim tap, back to
    // the view model; it also runs on first composition while the sheet starts hidden.
    LaunchedEffect(sheetState.isVisible) {
        if (!sheetState.isVisible) {
            viewModel.hideBottomSheet()
        }
    }
    // Drives the sheet from the view model's flag. show and hide suspend while the sheet animates,
    // and a hide from either side leaves both the flag and the sheet hidden.
    LaunchedEffect(showBottomSheet) {
        if (showBottomSheet) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }
    // Back presses are only intercepted while the sheet is visible; otherwise they pass to the
    // enclosing back handling.
    BackHandler(sheetState.isVisible) {
        viewModel.hideBottomSheet()
    }
    // Index 0 is the first tab, and the value survives configuration changes.
    val selectedTabIndex = rememberSaveable { mutableIntStateOf(0) }
    // Stays false until the content reports, through onTabsVisibilityChanged, that the tabs should
    // appear.
    val isVisibleTabs = rememberSaveable { mutableStateOf(false) }

    // Zero until the app bar is first measured; for example, an app bar measured at 168 px makes
    // the content's tabs threshold 168.
    var contentHeightPx by rememberSaveable { mutableIntStateOf(0) }

    // Must enclose everything that reads LocalHomeownerLayoutScope, such as the background brush
    // below.
    HomeownerCompositionLocalProvider {
        TGBottomSheet(
            sheetContent = {
                when (val content = bottomSheetContent) {
                    is BottomSheetContent.Tracking -> {
                        TrackHomesBottomSheetContent(
                            trackingReasons = content.trackingReasons,
                            hideBottomSheet = { viewModel.hideBottomSheet() },
                            trackProperty = viewModel::trackPropertyWithReason,
                            trackPropertyConfig = trackPropertyConfig,
                        )
                    }

                    is BottomSheetContent.DemandMetrics -> {
                        DemandMetricsInfoBottomSheet(onDismissRequest = { viewModel.hideBottomSheet() })
                    }

                    // With no content, the sheet has nothing to draw.
                    BottomSheetContent.None -> {}
                }
            },
            state = sheetState,
        ) {
            val brush = LocalHomeownerLayoutScope.current.background
            TGSurface(
                color = brush,
            ) {
                Box(modifier = Modifier.fillMaxSize()) {
                    // Error shows the retry state, and Uninitialized renders nothing, leaving only
                    // the app bar.
                    when (asyncProperty) {
                        is Async.Loading -> SoldListingLoadingState()
                        is Async.Error -> SoldListErrorState { viewModel.reload(silent = false) }
                        is Async.Success -> HomeownerPropertyContent(
                            property = (asyncProperty as Async.Success<SoldPropertyListing>).invoke(),
                            asyncTrends = asyncTrends,
                            cards = HomeownerContentCards(contentCards, adapterFactory),
                            contentCardTrackActions = viewModel.contentCardTrackActions,
                            onMediaClicked = { viewModel.onMediaClicked(it) },
                            tabIndex = selectedTabIndex,
                            onTabSelected = onTabSelected,
                            scope = scope,
                            openInsightsWebView = viewModel::openInsightsWebView,
                            listState = lazyListState,
                            onNearbyCardClick = viewModel::onNearbyForSalePropertyClick,
                            onSoldCardClick = viewModel::onNearbyPropertyClick,
                            onExploreMoreClick = viewModel::onSeeAllNearbyForSaleClick,
                            onExploreAreaClick = viewModel::onSeeAllNearbyClick,
                            onTabsVisibilityChanged = { scrolledTop -> isVisibleTabs.value = scrolledTop },
                            tabsOffsetThreshold = contentHeightPx,
                            displayDemandIndicator = viewModel.displayDemandIndicator,
                            onDemandMetricsInfoClick = viewModel::onDemandMetricsInfoClick,
                            isAppraisalEnabled = true,
                            onGetAppraisalClick = viewModel::openAppraisalWebView,
                            onFeedbackClick = viewModel::onFeedbackClick,
                        )

                        is Async.Uninitialized -> {}
                    }

                    // Placed after the content in the Box, so the app bar and tabs are drawn over
                    // the content at the top.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Null until the property has loaded, so the app bar has no tracking
                        // status during loading or error.
                        val homeTrackingStatus =
                            (asyncProperty as? Async.Success)?.invoke()?.homeTrackingStatus
                        HomeownerAppBar(
                            listState = lazyListState,
                            status = homeTrackingStatus,
                            onBackClick = onBackPressed,
                            onTrackingChange = { isTracking -> viewModel.trackProperty(track = isTracking) },
                            modifier = Modifier.onSizeChanged { contentHeightPx = it.height },
                        )
                        // The tab row sits directly under the app bar and shares selectedTabIndex
                        // with the content.
                        if (isVisibleTabs.value) {
                            HomeownerTabLayout(
                                modifier = Modifier,
                                selectedTab = selectedTabIndex,
                                onTabSelected = onTabSelected,
                                scope = scope,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Full-screen placeholder shown while the property loads.
 */
@Composable
private fun SoldListingLoadingState() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The indicator's own Center alignment overrides the Box's TopStart alignment, so the
        // spinner sits in the middle of the screen.
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = LocalTangramColors.current.TGPrimary,
        )
    }
}
