/*
 * Builds the live motors listing detail screen from a MotorsListingViewModel and a MotorsListing.
 * LiveListingScaffold reads many single fields of view-model state and works out from the list's
 * visible item keys whether the floating contact buttons should show. It then lays out a Scaffold
 * holding a NavHost with a "ListingDetails" start route and a "VehicleFeatures" route, using a
 * landscape toolbar or a portrait collapsing toolbar. Snackbars come from view-model flags copied
 * into saveable state and shown through one shared SnackbarHostState. composableTransition
 * registers routes with slide animations, and FloatingContent picks which contact button layout to
 * draw.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import android.annotation.SuppressLint
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common.analytics.mapper.SocialActionOrigin
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.ContactFabs
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.LargeScreenContactFabButtons
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.LargeTabletContactFabButtons
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.LeadingFabButtons
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.SmallerScreenFabButtons
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.decorateCta
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.ContactFabActionListener
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.bottomsheets.ContactBottomSheet
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.gallery.GallerySection
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.motordetails.FeatureListScreen
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view.snackbar.WatchlistCollectionSnackBarHost
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.BottomSheetState
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListing
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingViewModel
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.SnackBarIconType
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.SnackBarInfo
import nz.co.fenrevel.fenrevel.ui.applyInsetsPadding
import nz.co.fenrevel.fenrevel.ui.toolbar.COLLAPSED_TOP_BAR_HEIGHT
import nz.co.fenrevel.fenrevel.ui.toolbar.LandscapeListingToolBar
import nz.co.fenrevel.fenrevel.ui.toolbar.ListingCollapsedTopBar
import nz.co.fenrevel.fenrevel.ui.toolbar.ListingCollapsingToolBar
import nz.co.fenrevel.fenrevel.ui.toolbar.ListingTransparentTopBar
import nz.co.fenrevel.fenrevel.util.nullIfBlank
import nz.norbenex.compose.snackbars.TGInfoSnackBar
import nz.norbenex.compose.snackbars.TGSnackBarHost
import nz.norbenex.compose.theme.TangramTheme

/**
 * The Scaffold content lambda never reads its inner padding, so the lint warning is suppressed;
 * the outer padding comes from system bar insets instead. listState is shared by the toolbars and
 * the visibility checks below, and content adds the listing's rows to that lazy list.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun LiveListingScaffold(
    navController: NavHostController,
    viewModel: MotorsListingViewModel,
    motorsListing: MotorsListing,
    listState: LazyListState = rememberLazyListState(),
    onRefresh: () -> Unit,
    onNavigateUp: () -> Unit,
    onShareListing: (SocialActionOrigin) -> Unit,
    content: LazyListScope.(MotorsListing) -> Unit,
) {
    // Each of these reads one field of the view model's state through the lifecycle-aware
    // collector. The values feed the toolbars, gallery, floating buttons, snackbars and feature
    // screen below, so a change to any of them recomposes this scaffold.
    val isShareAppBarEnabled by viewModel.collectAsStateWithLifecycle { it.isShareAppBarActionEnabled }
    val photoIndex by viewModel.collectAsStateWithLifecycle { it.photoIndex }
    val isWatchlistAppBarActionEnabled by viewModel.collectAsStateWithLifecycle { it.isWatchlistAppBarActionEnabled }
    val showWatchlistCollectionSnackBar by viewModel.collectAsStateWithLifecycle { it.showWatchlistCollectionSnackBar }
    val snackBarInfo: SnackBarInfo? by viewModel.collectAsStateWithLifecycle { it.snackBarInfo }
    val motorDetails by viewModel.collectAsStateWithLifecycle { it.motorDetailsState }
    val bottomSheetState: BottomSheetState? by viewModel.collectAsStateWithLifecycle { it.bottomSheetState }
    val isMyListing by viewModel.collectAsStateWithLifecycle { it.isMyListing }
    val sellerDetails by viewModel.collectAsStateWithLifecycle { it.seller }
    val isListedAsClassified by viewModel.collectAsStateWithLifecycle { it.isListedAsClassified }
    val refreshStatus by viewModel.collectAsStateWithLifecycle { it.isUpdating }
    val isOnWatchlist by viewModel.collectAsStateWithLifecycle { it.isOnWatchlist }
    val medias by viewModel.collectAsStateWithLifecycle { it.mediaList }
    val vehicleDetailsState by viewModel.collectAsStateWithLifecycle { it.vehicleDetailsState }
    val vehicleFeature by viewModel.collectAsStateWithLifecycle { it.vehicleFeatureState }
    val selectedFeatureTabInLdp by viewModel.collectAsStateWithLifecycle { it.currentFeatureTab }
    val isMakeOfferExpEnabled by viewModel.collectAsStateWithLifecycle { it.isMakeOfferExpEnabled }

    val configuration = LocalConfiguration.current

    // The large screen width threshold depends on the orientation
    val isLargeScreen: Boolean = if (configuration.orientation == ORIENTATION_LANDSCAPE) {
        // In landscape a width of 1200dp or more counts as large, so a 1100dp landscape screen is
        // not large, while the same 1100dp in portrait is (1100 >= 800).
        configuration.screenWidthDp >= 1200
    } else {
        // The portrait threshold is lower; for example, a 799dp portrait width gives false and
        // 800dp gives true.
        configuration.screenWidthDp >= 800
    }

    // 32dp is reserved for the premium badge only when the listing has premium branding. This
    // height goes only to the portrait collapsing toolbar.
    val premiumBadgeHeight = if (motorsListing.premiumBranding == null) 0.dp else 32.dp
    // The same value sets the portrait toolbar's expanded height and the portrait gallery height,
    // so the two stay equal.
    val expandedHeight = getExpandedHeight()
    // One host state is shared by both snackbar hosts and both launched effects below. It is
    // remembered so queued or showing snackbars survive recomposition.
    val hostState = remember { SnackbarHostState() }
    val scope: CoroutineScope = rememberCoroutineScope()
    // Keyed on the seller-email flag, so the derived state is rebuilt when the flag changes.
    // derivedStateOf reads scroll position but only triggers recomposition when the Boolean result
    // flips, not on every scroll frame.
    val showBottomButtonSellerEmail by remember(motorsListing.showSellerEmailButton) {
        derivedStateOf {
            // The button stays hidden while the first visible index is 0, 1 or 2. For example,
            // index 2 gives false, and index 5 falls through to the key check.
            if (motorsListing.showSellerEmailButton && (listState.firstVisibleItemIndex in 0..2)) {
                false
            } else {
                if (motorsListing.showSellerEmailButton) {
                    // Once scrolled past the top, the floating button is hidden while any row with
                    // one of these keys is on screen. For example, index 5 with "footer_key"
                    // visible gives false, and index 5 with none of them gives true.
                    val hideFab = listState.layoutInfo.visibleItemsInfo.any {
                        it.key == "seller_email" ||
                            it.key == "commerce_box" ||
                            it.key == "footer_key" || it.key == "other_options_key"
                    }
                    hideFab.not()
                } else {
                    false
                }
            }
        }
    }

    // Unlike the seller-email check, this has no top-of-list rule. With the dealer flag set, the
    // button shows from index 0 until one of these five keyed rows scrolls into view.
    val showBottomButtonDealers by remember(motorsListing.dealerFabAvailable) {
        derivedStateOf {
            if (motorsListing.dealerFabAvailable) {
                !listState.layoutInfo.visibleItemsInfo
                    .any {
                        it.key == "dealer_fab_key" ||
                            it.key == "insurance_key" ||
                            it.key == "other_options_key" ||
                            it.key == "footer_key" ||
                            it.key == "dealer_other_listings_key"
                    }
            } else {
                false
            }
        }
    }

    // True for any landscape device, whatever its width. It picks which NavHost branch runs, while
    // isLargeScreen separately picks the button layout.
    val isInTablet = LocalConfiguration.current.orientation == ORIENTATION_LANDSCAPE

    // The saveable mirror is overwritten from the view model on every recomposition, so the view
    // model stays the source of truth. The mirror is what the snackbar host slot and the dismiss
    // effect read.
    val showWatchlistSnackBarHost = rememberSaveable { mutableStateOf(false) }
    showWatchlistSnackBarHost.value = showWatchlistCollectionSnackBar

    // Holds only the message text. A null message means no generic snackbar host is drawn.
    val showSnackBar = rememberSaveable { mutableStateOf<String?>(null) }
    showSnackBar.value = snackBarInfo?.message

    // The system bar insets are turned into padding for the current layout direction and applied
    // to the whole Scaffold, so its content, snackbars and floating buttons sit inside the bars.
    val marginByScreenDimension = WindowInsets.systemBars
        .asPaddingValues()
        .applyInsetsPadding(
            layoutDirection = LocalLayoutDirection.current,
        )

    Scaffold(
        modifier = Modifier.padding(marginByScreenDimension),
        scaffoldState = rememberScaffoldState(),
        snackbarHost = {
            if (showWatchlistSnackBarHost.value) {
                // The watchlist host takes priority: while its flag is set, the generic snackbar
                // host is not drawn even if a message is pending. Its action adds this listing's
                // id to a list.
                WatchlistCollectionSnackBarHost(hostState) { viewModel.addToList(motorsListing.listingId) }
            } else if (showSnackBar.value != null) {
                // A SUCCESS type gets the tick icon with an Unspecified colour. Any other type, or
                // a null snackBarInfo, passes null for both.
                TGSnackBarHost(
                    snackbar = { snackbarData ->
                        val isSuccess = snackBarInfo?.type == SnackBarIconType.SUCCESS
                        TGInfoSnackBar(
                            modifier = Modifier.fillMaxWidth(),
                            snackbarData = snackbarData,
                            iconRes = if (isSuccess) R.drawable.basic_tick_framed_24 else null,
                            iconColor = if (snackBarInfo?.type == SnackBarIconType.SUCCESS) Color.Unspecified else null,
                        )
                    },
                    snackbarHostState = hostState,
                )
            }
        },
        backgroundColor = TangramTheme.colors.TGSurface,
        content = {
            if (isInTablet) {
                // Both orientation branches declare the same two routes on the same navController,
                // so navigation state belongs to the controller and not to the branch.
                NavHost(navController, startDestination = "ListingDetails", modifier = Modifier.fillMaxSize()) {
                    composable("ListingDetails") {
                        // The arguments are positional: the media-present flag, the refresh
                        // status, the refresh callback, then the slots for the collapsed top bar,
                        // the gallery and the floating buttons, then the list state and a null
                        // argument, with the listing rows last.
                        LandscapeListingToolBar(
                            medias.isNotEmpty(),
                            refreshStatus,
                            {
                                // The view model is refreshed first, then the caller's own refresh
                                // callback runs.
                                viewModel.onRefresh()
                                onRefresh.invoke()
                            },
                            {
                                // This is given an empty title. Its watchlist toggle is tagged
                                // with the app-bar origin.
                                ListingCollapsedTopBar(
                                    "",
                                    isWatchlistAppBarActionEnabled,
                                    isOnWatchlist,
                                    { viewModel.userIntentChangeWatchlistStatus(WatchlistOrigin.ListingDetailsAppBar) },
                                    isShareAppBarEnabled,
                                    { onShareListing(SocialActionOrigin.ListingDetailsAppBar) },
                                    onNavigateUp,
                                )
                            },
                            {
                                // In landscape the gallery fills the toolbar's height, instead of
                                // the fixed expanded height used in portrait.
                                GallerySection(
                                    Modifier.fillMaxHeight(),
                                    medias,
                                    photoIndex,
                                    viewModel::onPhotoChanged,
                                )
                            },
                            {
                                // && binds tighter than ||, so this reads as dealers ||
                                // (sellerEmail && !isMyListing). For example, dealer buttons true
                                // with isMyListing true still gives visible. The classified flag
                                // is only set for non-dealer listings.
                                FloatingContent(
                                    visible = showBottomButtonDealers || showBottomButtonSellerEmail && !isMyListing,
                                    isClassifiedListing = !motorsListing.isDealerListing && isListedAsClassified,
                                    isTablet = isLargeScreen,
                                    isMakeOfferExp = isMakeOfferExpEnabled,
                                    driveChatUrl = motorDetails?.driveChatUrl.nullIfBlank(),
                                    phoneFabVisible = if (!motorsListing.isDealerListing) {
                                        // A private seller gets the call button only when the
                                        // seller has at least one number. Null seller details or
                                        // an empty list hide it, and dealers always get it.
                                        !sellerDetails?.allNumbers.isNullOrEmpty()
                                    } else {
                                        true
                                    },
                                    actionListener = viewModel.contactFabActionListener,
                                )
                            },
                            listState,
                            null,
                        ) {
                            content(motorsListing)
                        }
                    }
                    // The features route draws nothing until vehicle details are loaded. Its back
                    // action pops this route off the shared controller, returning to
                    // "ListingDetails".
                    composableTransition("VehicleFeatures") {
                        vehicleDetailsState?.let { details ->
                            FeatureListScreen(
                                selectedFeatureTabInLdp,
                                vehicleFeature,
                                details,
                                { feature -> viewModel.expandOrCollapse(feature) },
                                { navController.popBackStack() },
                            )
                        }
                    }
                }
            } else {
                // The portrait branch mirrors the landscape graph but uses the collapsing toolbar.
                NavHost(navController, startDestination = "ListingDetails", modifier = Modifier.fillMaxSize()) {
                    composable("ListingDetails") {
                        // Besides the app-bar toggle, the collapsing toolbar takes its own
                        // watchlist toggle, tagged with the FAB origin so the two entry points
                        // report different origins. It also takes COLLAPSED_TOP_BAR_HEIGHT and
                        // expandedHeight as its two height bounds.
                        ListingCollapsingToolBar(
                            premiumBadgeHeight,
                            medias.isNotEmpty(),
                            COLLAPSED_TOP_BAR_HEIGHT,
                            expandedHeight,
                            isOnWatchlist,
                            { viewModel.userIntentChangeWatchlistStatus(WatchlistOrigin.ListingDetailsFab) },
                            refreshStatus,
                            {
                                // The order is the same as in landscape: the view model refresh
                                // runs first, then the caller's callback.
                                viewModel.onRefresh()
                                onRefresh.invoke()
                            },
                            {
                                // This is the same collapsed bar as in landscape, with an empty
                                // title and the app-bar watchlist origin.
                                ListingCollapsedTopBar(
                                    "",
                                    isWatchlistAppBarActionEnabled,
                                    isOnWatchlist,
                                    { viewModel.userIntentChangeWatchlistStatus(WatchlistOrigin.ListingDetailsAppBar) },
                                    isShareAppBarEnabled,
                                    { onShareListing(SocialActionOrigin.ListingDetailsAppBar) },
                                    onNavigateUp,
                                )
                            },
                            {
                                // The transparent bar gets only the share and up actions, both
                                // tagged with the app-bar origin, and no watchlist toggle.
                                ListingTransparentTopBar(
                                    { onShareListing(SocialActionOrigin.ListingDetailsAppBar) },
                                    onNavigateUp,
                                )
                            },
                            {
                                // The gallery height matches the expanded height passed to the
                                // toolbar above.
                                GallerySection(
                                    Modifier.height(expandedHeight),
                                    medias,
                                    photoIndex,
                                    viewModel::onPhotoChanged,
                                )
                            },
                            {
                                // The visibility and phone rules match the landscape call, so a
                                // change to one should be made to both.
                                FloatingContent(
                                    visible = showBottomButtonDealers || showBottomButtonSellerEmail && !isMyListing,
                                    isClassifiedListing = !motorsListing.isDealerListing && isListedAsClassified,
                                    isTablet = isLargeScreen,
                                    isMakeOfferExp = isMakeOfferExpEnabled,
                                    driveChatUrl = motorDetails?.driveChatUrl.nullIfBlank(),
                                    phoneFabVisible = if (!motorsListing.isDealerListing) {
                                        !sellerDetails?.allNumbers.isNullOrEmpty()
                                    } else {
                                        true
                                    },
                                    actionListener = viewModel.contactFabActionListener,
                                )
                            },
                            listState,
                            null,
                        ) {
                            content(motorsListing)
                        }
                    }
                    // The features route is registered the same way as in landscape, with the same
                    // slide transitions and the same null guard on vehicle details.
                    composableTransition("VehicleFeatures") {
                        vehicleDetailsState?.let { details ->
                            FeatureListScreen(
                                selectedFeatureTabInLdp,
                                vehicleFeature,
                                details,
                                { feature -> viewModel.expandOrCollapse(feature) },
                                { navController.popBackStack() },
                            )
                        }
                    }
                }
            }

            /**
             * Lifecycle-aware side effects
             **/
            if (showWatchlistSnackBarHost.value) {
                // The key is the remembered scope, which does not change, so the effect runs only
                // when this block enters composition. That happens each time the watchlist flag
                // turns true again after being false. It dismisses whatever snackbar is current in
                // the shared host state.
                LaunchedEffect(scope) {
                    scope.launch {
                        hostState.currentSnackbarData?.dismiss()
                    }
                }
            }

            showSnackBar.value?.let { message ->
                LaunchedEffect(message) {
                    // Keyed on the message, so a new text triggers a show, while the same text
                    // repeated without a null in between does not. The call runs in the remembered
                    // scope rather than the effect's own, so a key change does not cancel a
                    // snackbar that is already showing.
                    scope.launch {
                        hostState.showSnackbar(message)
                    }
                }
            }
        },
    )

    // The contact bottom sheet is drawn after the Scaffold, and only while the view model exposes
    // a sheet state. A null state draws nothing.
    bottomSheetState?.let {
        ContactBottomSheet(
            bottomSheetState = it,
            bottomSheetActionListener = viewModel.bottomSheetActionListener,
        )
    }
}

/**
 * Registers a route whose four transitions all last 500ms. Both enter and pop-enter slide towards
 * Left, and both exit and pop-exit slide towards Right, so forward and back navigation animate in
 * the same directions.
 */
fun NavGraphBuilder.composableTransition(
    route: String,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    composable(
        route = route,
        enterTransition = {
            slideIntoContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Left,
                animationSpec = tween(500),
            )
        },
        exitTransition = {
            slideOutOfContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Right,
                animationSpec = tween(500),
            )
        },
        popEnterTransition = {
            slideIntoContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Left,
                animationSpec = tween(500),
            )
        },
        popExitTransition = {
            slideOutOfContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Right,
                animationSpec = tween(500),
            )
        },
        content = content,
    )
}

/**
 * Chooses among five button layouts by three checks. Make-offer off picks the large or smaller
 * layout by isTablet. Make-offer on and not large picks the leading buttons with a make-offer
 * handler. Make-offer on and large picks by orientation. For example, make-offer on, large and
 * portrait gives fixed 168dp buttons. Everything is wrapped in a fade-and-expand animation driven
 * by visible, and phoneFabVisible defaults to false.
 */
@Composable
private fun FloatingContent(
    visible: Boolean,
    isClassifiedListing: Boolean,
    isTablet: Boolean,
    isMakeOfferExp: Boolean,
    driveChatUrl: String?,
    phoneFabVisible: Boolean = false,
    actionListener: ContactFabActionListener,
) {
    // Orientation is read again here because isTablet only reflects the width threshold, not
    // orientation.
    val configuration = LocalConfiguration.current
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically(),
    ) {
        if (isMakeOfferExp) {
            if (isTablet) {
                when (configuration.orientation) {
                    // Large landscape draws a full-width padded box holding a decorated column, so
                    // the buttons span the width instead of using a fixed size.
                    ORIENTATION_LANDSCAPE ->
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                        ) {
                            Column(
                                modifier = Modifier.decorateCta().padding(vertical = 8.dp),
                                verticalArrangement = Arrangement.Center,
                            ) {
                                LargeTabletContactFabButtons(
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 8.dp)
                                        .padding(horizontal = 8.dp),
                                    Modifier
                                        .clip(RoundedCornerShape(8.dp))
                                        .height(48.dp)
                                        .weight(1f),
                                    phoneFabVisible,
                                    actionListener,
                                )
                            }
                        }
                    else ->
                        ContactFabs(
                            Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                            isClassifiedListing,
                        ) {
                            // Large portrait keeps the classified-aware ContactFabs wrapper and
                            // gives each button a fixed 168dp width.
                            LargeTabletContactFabButtons(
                                Modifier
                                    .padding(vertical = 8.dp)
                                    .padding(start = 8.dp),
                                Modifier
                                    .clip(RoundedCornerShape(8.dp))
                                    .height(48.dp)
                                    .width(168.dp),
                                phoneFabVisible,
                                actionListener,
                            )
                        }
                }
            } else {
                // On smaller screens, a make-offer click handler is passed where the other calls
                // pass the classified flag, and the call button follows phoneFabVisible.
                ContactFabs(
                    Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    { actionListener.onMakeOfferClick() },
                ) {
                    LeadingFabButtons(
                        showCall = phoneFabVisible,
                        actionListener = actionListener,
                    )
                }
            }
        } else {
            // Without the make-offer flag, the layout depends only on isTablet. Both variants get
            // the chat URL after it has passed through nullIfBlank, plus the same phone
            // visibility.
            ContactFabs(
                Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                isClassifiedListing,
            ) {
                if (isTablet) {
                    LargeScreenContactFabButtons(
                        liveChatId = driveChatUrl,
                        showCallNow = phoneFabVisible,
                        actionListener = actionListener,
                    )
                } else {
                    SmallerScreenFabButtons(
                        liveChatId = driveChatUrl,
                        showCallNow = phoneFabVisible,
                        actionListener = actionListener,
                    )
                }
            }
        }
    }
}
