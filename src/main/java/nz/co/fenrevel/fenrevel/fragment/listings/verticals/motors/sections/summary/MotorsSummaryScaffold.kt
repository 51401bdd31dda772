/*
 * Builds the motors listing screen as a Material scaffold around a two-route NavHost. The top bar
 * fades in and out as a destination listener tracks whether the listing details route is current.
 * That route shows a pull-to-refresh lazy list whose first item is a summary section picked from
 * the view model's summary state, then optional seller content and the caller's own items. The
 * vehicle features route shows the feature list only while vehicle details are present. All
 * listing data is read from slices of MotorsListingState, and refresh, navigation and share
 * actions go back out through the callbacks.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.NavHost
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common.analytics.mapper.SocialActionOrigin
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.motordetails.FeatureListScreen
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.sellerhub.SellerHubBanner
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.ui.LostSummarySection
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.ui.SellingSummarySection
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.ui.SoldSummarySection
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.ui.UnSoldSummarySection
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.ui.WonSummarySection
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view.composableTransition
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.LostState
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingViewModel
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.SellingState
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.SoldState
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.UnSoldState
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.WonState
import nz.co.fenrevel.fenrevel.ui.applyInsetsPadding
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.snackbars.TGSnackBarHost
import nz.norbenex.compose.theme.TangramTheme

/**
 * The caller owns refreshing, navigating up and sharing, and this function only triggers them;
 * content adds items after the summary and optional expand content, and the default state keeps
 * the list's scroll position for as long as this call stays in composition.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MotorsSummaryScaffold(
    navController: NavHostController,
    viewModel: MotorsListingViewModel,
    isSellerViewingOwnList: Boolean = true,
    onRefresh: () -> Unit,
    onNavigateUp: () -> Unit,
    onShareListing: (SocialActionOrigin) -> Unit,
    summarySectionListener: SummarySectionListener,
    expandContent: @Composable BoxScope.() -> Unit,
    state: LazyListState = rememberLazyListState(),
    content: LazyListScope.() -> Unit,
) {
    // Each of these reads a single property of MotorsListingState from the view model, so a change
    // to one slice only affects the parts of the screen that read it.
    val refreshStatus by viewModel.collectAsStateWithLifecycle(MotorsListingState::isUpdating)
    val vehicleDetailsState by viewModel.collectAsStateWithLifecycle(MotorsListingState::vehicleDetailsState)
    val vehicleFeature by viewModel.collectAsStateWithLifecycle(MotorsListingState::vehicleFeatureState)
    val summaryState by viewModel.collectAsStateWithLifecycle(MotorsListingState::summaryState)
    val isShareEnabled by viewModel.collectAsStateWithLifecycle(MotorsListingState::isShareAppBarActionEnabled)
    val isEligibleForSellerHub by viewModel.collectAsStateWithLifecycle(MotorsListingState::isEligibleForSellerHub)
    val selectedFeatureTabInLdp by viewModel.collectAsStateWithLifecycle(MotorsListingState::currentFeatureTab)

    val snackbarHostState = remember { SnackbarHostState() }
    // The local flag starts false but is overwritten with the view model's isUpdating on every
    // recomposition, so it always matches refreshStatus when the pull-refresh state and indicator
    // read it.
    var isRefreshing by remember { mutableStateOf(false) }
    isRefreshing = refreshStatus

    // The top bar is only shown while the listing details route is the current destination.
    val isOnListingDetails = rememberSaveable { mutableStateOf(false) }

    // Keyed on navController so a new controller gets a fresh listener, and onDispose removes it
    // so the listener stops updating the flag once this scaffold leaves composition.
    DisposableEffect(navController) {
        val listener =
            NavController.OnDestinationChangedListener { controller, _, _ ->
                val currentRoute = controller.currentDestination?.route ?: "ListingDetails"
                isOnListingDetails.value = currentRoute == "ListingDetails"
            }
        navController.addOnDestinationChangedListener(listener)
        onDispose {
            navController.removeOnDestinationChangedListener(listener)
        }
    }

    // The pull gesture calls onRefresh, and the indicator keeps spinning until isUpdating in the
    // view model turns false again.
    val pullRefreshState =
        rememberPullRefreshState(
            refreshing = isRefreshing,
            onRefresh = { onRefresh() },
        )
    // Use the system bar insets to calculate the scaffold padding.
    val insets = WindowInsets.systemBars.asPaddingValues()
    // Layout direction is needed so the start and end insets land on the correct sides in
    // right-to-left layouts.
    val layoutDirection = LocalLayoutDirection.current
    // top is passed as 0.dp while the top bar applies statusBarsPadding itself, so the status bar
    // inset is handled by the bar.
    val paddingValues =
        insets.applyInsetsPadding(
            layoutDirection = layoutDirection,
            top = 0.dp,
        )

    // Used for the scaffold background, with the same theme surface colour also behind the
    // pull-refresh indicator.
    val backgroundColor = TangramTheme.colors.TGSurface

    Scaffold(
        modifier = Modifier.padding(paddingValues),
        scaffoldState = rememberScaffoldState(),
        topBar = {
            AnimatedVisibility(
                visible = isOnListingDetails.value,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // The title is empty, so the bar only carries the back arrow and the optional
                // share action; back calls onNavigateUp rather than popping this NavHost.
                TGTopAppBar(
                    title = "",
                    modifier = Modifier.statusBarsPadding(),
                    navigationIcon = {
                        IconButton(
                            onClick = onNavigateUp,
                        ) {
                            Icon(
                                painterResource(R.drawable.ic_arrow_back),
                                contentDescription = null,
                                tint = TangramTheme.colors.mobileDrawable,
                                modifier = Modifier,
                            )
                        }
                    },
                    backgroundColor = TangramTheme.colors.TGToolBarBackground,
                    elevation = 4.dp,
                    actions = {
                        if (isShareEnabled) {
                            // Only shown when sharing is enabled in state; the
                            // ListingDetailsAppBar origin tells the caller the share came from
                            // this bar, and the test tag lets UI tests find the button.
                            IconButton(
                                onClick = { onShareListing(SocialActionOrigin.ListingDetailsAppBar) },
                                modifier = Modifier.testTag("top bar share"),
                            ) {
                                Icon(
                                    painterResource(R.drawable.ic_share),
                                    contentDescription = null,
                                    tint = TangramTheme.colors.mobileDrawable,
                                    modifier = Modifier,
                                )
                            }
                        }
                    },
                )
            }
        },
        snackbarHost = {
            TGSnackBarHost(
                snackbar = { snackbarData -> Snackbar(snackbarData = snackbarData) },
                snackbarHostState = snackbarHostState,
            )
        },
        backgroundColor = backgroundColor,
    ) { padding: PaddingValues ->
        NavHost(
            navController = navController,
            startDestination = "ListingDetails",
            modifier = Modifier.fillMaxSize(),
        ) {
            composable(
                route = "ListingDetails",
            ) {
                // The pullRefresh modifier on the Box catches the list's overscroll, so a pull at
                // the top of the list drives pullRefreshState.
                Box(Modifier.pullRefresh(pullRefreshState)) {
                    // The scaffold's inner padding becomes content padding, so the first and last
                    // items clear the top bar while the list still fills the whole area.
                    LazyColumn(
                        state = state,
                        contentPadding = padding,
                    ) {
                        // The summary slot is always the first item, even when no state branch
                        // matches and it stays empty, so expand content and the caller's items
                        // keep fixed positions after it.
                        item {
                            // animateItem animates this item's placement when the items around it
                            // change.
                            Box(Modifier.animateItem()) {
                                // summaryState is a delegated property, so Kotlin cannot
                                // smart-cast it, which is why each branch casts it explicitly.
                                when (summaryState) {
                                    is SellingState -> {
                                        // For an eligible seller the Seller Hub banner takes the
                                        // place of the selling summary, and tapping it calls the
                                        // view model's openSellerHub.
                                        if (isEligibleForSellerHub) {
                                            SellerHubBanner(
                                                Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
                                                viewModel::openSellerHub,
                                            )
                                        } else {
                                            SellingSummarySection(
                                                Modifier.padding(horizontal = 16.dp),
                                                summaryState as SellingState,
                                                summarySectionListener,
                                            )
                                        }
                                    }
                                    is LostState -> {
                                        LostSummarySection(
                                            Modifier.padding(horizontal = 16.dp),
                                            summaryState as LostState,
                                            summarySectionListener,
                                        )
                                    }
                                    is WonState -> {
                                        WonSummarySection(
                                            Modifier.padding(horizontal = 16.dp),
                                            summaryState as WonState,
                                            summarySectionListener,
                                        )
                                    }
                                    is SoldState -> {
                                        SoldSummarySection(
                                            Modifier.padding(horizontal = 16.dp),
                                            summaryState as SoldState,
                                            summarySectionListener,
                                        )
                                    }
                                    is UnSoldState -> {
                                        UnSoldSummarySection(
                                            Modifier.padding(horizontal = 16.dp),
                                            summaryState as UnSoldState,
                                            summarySectionListener,
                                        )
                                    }
                                    else -> {}
                                }
                            }
                        }

                        // The BoxScope receiver that expandContent needs comes from the enclosing
                        // pull-refresh Box, not from the lazy item.
                        if (isSellerViewingOwnList) {
                            item { expandContent() }
                        }
                        // Caller items follow, so they start at index 1, or at index 2 when expand
                        // content is shown.
                        content()
                    }
                    // Declared after the list so it draws on top of it, pinned to the top centre
                    // of the Box.
                    PullRefreshIndicator(
                        refreshing = isRefreshing,
                        state = pullRefreshState,
                        modifier = Modifier.align(Alignment.TopCenter),
                        backgroundColor = TangramTheme.colors.TGSurface,
                    )
                }
            }
            // With no vehicle details in state this route renders nothing. Popping the back stack
            // returns to ListingDetails, and the destination listener then fades the top bar back
            // in.
            composableTransition(route = "VehicleFeatures") {
                vehicleDetailsState?.let { vehicleDetails ->
                    FeatureListScreen(
                        selectedTabInLdp = selectedFeatureTabInLdp,
                        vehicleFeatureState = vehicleFeature,
                        vehicleDetailsState = vehicleDetails,
                        expandOrCollapse = { feature -> viewModel.expandOrCollapse(feature) },
                        onNavigateUp = { navController.popBackStack() },
                    )
                }
            }
        }
    }
}
