/*
 * Hosts the motors home feature: a top bar, a suggestions overlay and a navigation host for the
 * home, value-my-car and all-categories destinations. MotorsHomeScaffold reads view model state
 * and holds UI state such as the current route and whether a search is open. It uses that state to
 * pick which bar to show, when to grow the suggestions box and whether the sell button shows. The
 * navigation host sends clicks back to the view model, and the two slide helpers animate moves
 * between destinations.
 */
package nz.co.fenrevel.motorshome.ui

import android.annotation.SuppressLint
import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.motorshome.R
import nz.co.fenrevel.motorshome.categories.AllCategoriesScreen
import nz.co.fenrevel.motorshome.categories.CategoryListSearchBar
import nz.co.fenrevel.motorshome.presentation.MotorsHomeViewModel
import nz.co.fenrevel.motorshome.ui.appbar.MotorsAppBar
import nz.co.fenrevel.motorshome.ui.appbar.backIconLambda
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.search.suggestions.ui.SuggestionsBox
import nz.co.fenrevel.fenrevel.ui.applyInsetsPadding
import nz.co.fenrevel.valuemycar.ui.ValueMyCarScreen
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.snackbars.TGSnackBar
import nz.norbenex.compose.snackbars.TGSnackBarHost
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

/**
 * The content lambda ignores the padding the Scaffold supplies, and these annotations silence the
 * lint warnings about that.
 */
@Suppress("UnusedMaterialScaffoldPaddingParameter")
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun MotorsHomeScaffold(
    viewModel: MotorsHomeViewModel,
    onBackPress: () -> Unit,
    navController: NavHostController,
) {
    // Each value is read from the view model's state, so any change in that state recomposes the
    // parts of the screen that use it.
    val suggestions by viewModel.collectAsStateWithLifecycle { it.suggestionStates }
    val searchKeyword by viewModel.collectAsStateWithLifecycle { it.searchKeyword }
    val isLoading by viewModel.collectAsStateWithLifecycle { it.loading }
    val categoryLoadingError by viewModel.collectAsStateWithLifecycle { it.categoryLoadingError }

    val coroutineScope = rememberCoroutineScope()
    // Saved state, so an open home search survives configuration changes such as rotation.
    var searchStarted by rememberSaveable { mutableStateOf(false) }
    val isLandScape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    val scrollState = rememberScrollState()
    // Set through the onVisibilityChange callback that MotorsHomeScreenContent receives. It is one
    // of the three conditions that hide the sell button.
    var isNavVisible by rememberSaveable { mutableStateOf(false) }
    // This is only for the search bar of the category list
    var isSearching by rememberSaveable { mutableStateOf(false) }

    var currentRoute by rememberSaveable { mutableStateOf("MotorsHome") }
    val focusManager = LocalFocusManager.current
    // Runs on first composition and each time searchStarted flips. Whenever it is false, focus is
    // cleared, which closes the keyboard after a search, a suggestion pick or a back press.
    LaunchedEffect(searchStarted) { if (!searchStarted) focusManager.clearFocus() }

    // The listener copies the destination route into saved state. It is removed on dispose and
    // registered again if a different controller is passed, so no controller keeps calling into a
    // disposed composition.
    DisposableEffect(navController) {
        // A destination with no route falls back to "MotorsHome", which shows the home bar.
        val listener = NavController.OnDestinationChangedListener { controller, _, _ ->
            currentRoute = controller.currentDestination?.route ?: "MotorsHome"
        }
        navController.addOnDestinationChangedListener(listener)
        onDispose { navController.removeOnDestinationChangedListener(listener) }
    }
    val snackbarHostState = remember { SnackbarHostState() }
    // The indicator's refreshing flag follows isLoading, and a pull calls viewModel.refresh.
    val pullRefreshState = rememberPullRefreshState(isLoading, viewModel::refresh)

    // Only systemBars insets are applied here, and the bottom value is passed as 0 dp.
    Scaffold(
        modifier = Modifier.padding(
            WindowInsets.systemBars.asPaddingValues().applyInsetsPadding(
                LocalLayoutDirection.current,
                bottom = 0.dp,
            ),
        ),
        scaffoldState = rememberScaffoldState(),
        backgroundColor = TangramTheme.colors.TGSurface,
        topBar = {
            AnimatedVisibility(
                visible = currentRoute != "MotorsHome",
                modifier = Modifier.heightIn(min = 56.dp),
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // Only the search icon on SeeAllCategories sets isSearching, so this search bar
                // replaces the plain top bar only on that screen.
                if (isSearching) {
                    CategoryListSearchBar(
                        searchTerm = searchKeyword,
                        onTermChange = { keyWords -> viewModel.findSuggestions(keyWords) },
                        onSearchStarted = { },
                        onSearch = {
                            coroutineScope.launch {
                                // The search bar is closed before the search starts, and the same
                                // flag also collapses the suggestions box below.
                                isSearching = false
                            }
                            viewModel.search()
                        },
                        onBackPress = { isSearching = false },
                    )
                } else {
                    // For example, on "ValueMyCar" the title is the value_my_car string. Any other
                    // non-home route gets an empty title.
                    TGTopAppBar(
                        title = when (currentRoute) {
                            "ValueMyCar" -> stringResource(R.string.value_my_car)
                            "SeeAllCategories" -> stringResource(R.string.motors)
                            else -> ""
                        },
                        navigationIcon = { IconButton(onClick = onBackPress) { backIconLambda() } },
                        contentColor = LocalTangramColors.current.TGtextPrimary,
                        actions = {
                            if (currentRoute == "SeeAllCategories") {
                                // Sets isSearching to true. That swaps this bar for
                                // CategoryListSearchBar and expands the suggestions box to full
                                // size.
                                IconButton(onClick = { isSearching = true }) {
                                    TGIcon(imageVector = Icons.Default.Search, contentDescription = null, tint = FenreVelTheme.motorsColors.mainTint)
                                }
                            }
                        },
                    )
                }
            }
            AnimatedVisibility(
                visible = currentRoute == "MotorsHome",
                modifier = Modifier.heightIn(min = 56.dp),
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // Shares scrollState with the home content. Its back action closes an open search
                // first, so it takes two presses to leave: the first sets searchStarted to false,
                // the second calls onBackPress.
                MotorsAppBar(
                    searchStarted = searchStarted,
                    scrollState = scrollState,
                    searchTerm = searchKeyword,
                    onSearchStarted = { searchStarted = it },
                    onBackPress = {
                        if (searchStarted) searchStarted = false
                        else onBackPress()
                    },
                    onTermChange = { viewModel.findSuggestions(it) },
                    onSearch = {
                        coroutineScope.launch {
                            searchStarted = false
                        }
                        viewModel.search()
                    },
                    onClickSellMyVehicle = { viewModel.onClickSellMyVehicle(isTopIcon = true) },
                )
            }
        },
        snackbarHost = {
            TGSnackBarHost(
                snackbar = { snackbarData -> TGSnackBar(snackbarData) },
                snackbarHostState = snackbarHostState,
            )
        },
    ) {
        // Pull-to-refresh is attached only on the home route, so the other destinations cannot be
        // pulled to refresh.
        Box(
            modifier = Modifier.then(
                if (currentRoute == "MotorsHome")
                    Modifier.pullRefresh(pullRefreshState)
                else
                    Modifier,
            ),
        ) {
            // The suggestions box sits above the navigation host in the same column. While it is
            // at full size, it takes the whole column height.
            Column {
                // Suggestions appear here
                Box(
                    modifier = Modifier
                        // For smooth expansion and collapsing of the suggestion box
                        .animateContentSize()
                        // If search not started collapse the box
                        .fillMaxSize(fraction = if (searchStarted || isSearching) 1f else 0f),
                ) {
                    // Picking a suggestion closes both the home search and the category search,
                    // because the same box serves both.
                    SuggestionsBox(suggestionsMap = suggestions) { suggestion ->
                        coroutineScope.launch {
                            searchStarted = false
                            isSearching = false
                        }
                        viewModel.onSuggestionSelection(suggestion)
                    }
                }

                // Main UI of Motorshome feature
                MotorsHomeNavigation(
                    viewModel = viewModel,
                    scrollState = scrollState,
                    onVisibilityChange = { isVisible -> isNavVisible = isVisible },
                    navController = navController,
                    sellButtonVisible = !searchStarted && !isLandScape && !isNavVisible,
                )
            }
            // Drawn on top of the column and centred at the top of the content area.
            PullRefreshIndicator(
                refreshing = isLoading,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
                backgroundColor = TangramTheme.colors.TGSurface,
            )
        }

        // The effect is keyed on Unit, so it runs once each time the error goes from null to
        // non-null. A new error that replaces one that is still set does not restart it.
        categoryLoadingError?.let { error ->
            LaunchedEffect(Unit) {
                dismissSnackbarAndShow(snackbarHostState, viewModel, coroutineScope, error)
            }
        }
    }
}

/**
 * Builds the navigation graph for the three routes and forwards their clicks to the view model. It
 * reads the current route from the back stack, separately from the scaffold's listener state.
 * While a non-home destination is showing, it sends system back presses to viewModel.onBackPress.
 * On the home route, or before the back stack has an entry, back presses go to outer handlers
 * instead.
 */
@Composable
fun MotorsHomeNavigation(
    viewModel: MotorsHomeViewModel,
    scrollState: ScrollState,
    onVisibilityChange: (Boolean) -> Unit,
    navController: NavHostController,
    sellButtonVisible: Boolean,
) {
    val isLoadingCategories by viewModel.collectAsStateWithLifecycle { it.isLoadingCategoryList }
    val categoryList by viewModel.collectAsStateWithLifecycle { it.allCategoryList }

    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = navBackStackEntry?.destination?.route
    BackHandler(enabled = currentRoute != null && currentRoute != "MotorsHome") { viewModel.onBackPress() }

    NavHost(
        navController = navController,
        startDestination = "MotorsHome",
        modifier = Modifier.fillMaxSize(),
    ) {
        // The effect below runs each time this destination enters composition, including when
        // returning to it with back. Each return calls onMotorsHomePage and trackOpenScreenEffect
        // again.
        composable("MotorsHome") {
            LaunchedEffect(Unit) {
                viewModel.onMotorsHomePage()
                trackOpenScreenEffect(viewModel)
            }
            Box {
                MotorsHomeScreenContent(viewModel, scrollState, onVisibilityChange)
                // The sell button column is aligned to the bottom of the Box, so it floats over
                // the home content instead of taking layout space.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 12.dp)
                        .align(Alignment.BottomCenter),
                ) {
                    AnimatedVisibility(sellButtonVisible) {
                        TGButtonPrimary(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(R.string.sell_my_vehicle),
                            onClick = { viewModel.onClickSellMyVehicle(isTopIcon = false) },
                        )
                    }
                }
            }
        }
        // Push and pop use the same transitions, so a destination slides in from the right and out
        // to the right whichever way the stack moves.
        composable(
            route = "ValueMyCar",
            enterTransition = { enter() },
            exitTransition = { exit() },
            popEnterTransition = { enter() },
            popExitTransition = { exit() },
        ) {
            // The three click handlers are built from the view model on each composition of this
            // destination.
            ValueMyCarScreen(
                SellMyCarClickFunction(viewModel),
                SearchSimilarFunction(viewModel),
                ValueMyCarPropCardClickFunction(viewModel),
            )
        }
        composable(
            route = "SeeAllCategories",
            enterTransition = { enter() },
            exitTransition = { exit() },
            popEnterTransition = { enter() },
            popExitTransition = { exit() },
        ) {
            // Category clicks pass isCarousal = false. The view model receives the same call with
            // that flag.
            AllCategoriesScreen(
                isLoading = isLoadingCategories,
                categories = categoryList,
                onClick = { item -> viewModel.onCategoryClicked(mCat = item, isCarousal = false) },
            )
        }
    }
}

/**
 * Slides the incoming destination towards the left, so it enters from the right edge over 500 ms.
 */
fun AnimatedContentTransitionScope<NavBackStackEntry>.enter(): EnterTransition = slideIntoContainer(
    towards = AnimatedContentTransitionScope.SlideDirection.Left,
    animationSpec = tween(500),
)

/**
 * Slides the outgoing destination towards the right over 500 ms, the same duration as enter.
 */
fun AnimatedContentTransitionScope<NavBackStackEntry>.exit(): ExitTransition = slideOutOfContainer(
    towards = AnimatedContentTransitionScope.SlideDirection.Right,
    animationSpec = tween(500),
)
