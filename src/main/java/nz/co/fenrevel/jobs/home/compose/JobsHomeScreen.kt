/*
 * Builds the jobs home screen from slices of the view model's state, each collected with lifecycle
 * awareness so that only that slice triggers recomposition. A scaffold holds a collapsing search
 * top bar, a pull-to-refresh box with the main content, a suggestions panel that expands over the
 * content while search is active, and a snackbar host. User events go either to the action
 * interfaces or straight to view model methods, and the results come back through the state. Snack
 * messages are shown one at a time and cleared through homeScreenActions once the snackbar closes.
 */
package nz.co.fenrevel.jobs.home.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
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
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.jobs.home.JobsHomeState
import nz.co.fenrevel.jobs.home.JobsHomeViewModel
import nz.co.fenrevel.savedsearch.ui.utils.SavedSearchCallback
import nz.co.fenrevel.search.suggestions.ui.SuggestionsBox
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.snackbars.TGSnackBar
import nz.norbenex.compose.snackbars.TGSnackBarHost
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.TangramVersion
import nz.norbenex.compose.theme.tempcolors.backgroundColor

@Composable
internal fun JobsHomeScreen(
  viewModel: JobsHomeViewModel,
  homeScreenActions: JobsHomeScreenActions,
  pillActions: JobsHomeScreenPillActions,
  recommendationActions: RecommendationActions,
  profileActions: ProfileActions,
  savedSearchActions: SavedSearchActions,
) {
  val snackMessages by viewModel.collectAsStateWithLifecycle(JobsHomeState::snackMessages)
  val isLoading by viewModel.collectAsStateWithLifecycle(JobsHomeState::isLoading)
  val isError by viewModel.collectAsStateWithLifecycle(JobsHomeState::isError)
  val savedSearchListingCounts by
    viewModel.collectAsStateWithLifecycle(JobsHomeState::savedSearchNewListingsCounts)
  // refreshing follows isLoading, so the indicator spins whenever the view model reports loading,
  // not just after a pull; a pull calls onRefresh, and the spinner stops only when isLoading turns
  // false.
  val pullRefreshState =
    rememberPullRefreshState(refreshing = isLoading, onRefresh = { homeScreenActions.onRefresh() })
  val suggestions by viewModel.collectAsStateWithLifecycle(JobsHomeState::suggestionStates)
  val searchKeyword by viewModel.collectAsStateWithLifecycle(JobsHomeState::searchKeyword)
  val isLoggedIn by viewModel.collectAsStateWithLifecycle(JobsHomeState::isLoggedIn)
  val recommendationsAsync by viewModel.collectAsStateWithLifecycle(JobsHomeState::recommendedJobs)
  // Local UI state rather than view model state, saved across configuration changes; the top bar
  // sets it and picking a suggestion clears it.
  var searchStarted by rememberSaveable { mutableStateOf(false) }
  val profileDisplay by viewModel.collectAsStateWithLifecycle(JobsHomeState::profileDisplay)
  val savedSearches by viewModel.collectAsStateWithLifecycle(JobsHomeState::savedSearches)
  // Adapts savedSearchActions to the SavedSearchCallback interface that JobsHomeContent takes,
  // forwarding each call with its favouriteId unchanged.
  val savedSearchCallback =
    object : SavedSearchCallback {
      override fun onSavedSearchInfoClick(favouriteId: String) {
        savedSearchActions.onSavedSearchInfoClick(favouriteId)
      }

      override fun onSavedSearchFavouriteClick(favouriteId: String) {
        savedSearchActions.onSavedSearchFavouriteClick(favouriteId)
      }

      override fun onSavedSearchSeeAll() {
        savedSearchActions.onSavedSearchSeeAll()
      }
    }

  TangramTheme(themeVersion = TangramVersion.V2) {
    TGSurface {
      val snackBarHostState = remember { SnackbarHostState() }
      val scope = rememberCoroutineScope()
      // The enter-always behaviour, wired through the scaffold's nested scroll connection, hides
      // the top bar as content scrolls up and brings it back on any downward scroll.
      val scrollBehavior = enterAlwaysScrollBehavior(rememberTopAppBarState())

      Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        backgroundColor = backgroundColor(),
        topBar = {
          JobsTopBar(
            searchStarted = searchStarted,
            searchKeyword = searchKeyword,
            scrollBehavior = scrollBehavior,
            onSearchActiveChange = { searchStarted = it },
            onBackPress = homeScreenActions.onBackPress,
            onSearch = viewModel::search,
            onSearchTextChange = viewModel::findSuggestions
          )
        },
        snackbarHost = {
          TGSnackBarHost(
            snackbar = { snackbarData -> TGSnackBar(snackbarData) },
            hostState = snackBarHostState
          )
        }
      ) { scaffoldPadding ->
        Box(
          modifier =
            Modifier.fillMaxSize()
              .padding(scaffoldPadding)
              .background(TangramTheme.colors.TGBackgroundColor)
              .pullRefresh(state = pullRefreshState)
        ) {
          JobsHomeContent(
            modifier = Modifier,
            pillActions = pillActions,
            isLoggedIn = isLoggedIn,
            isError = isError,
            onLoginCTA = homeScreenActions.onLoginCTA,
            recommendationsAsync = recommendationsAsync,
            profile = profileDisplay,
            savedSearches = savedSearches,
            savedSearchListingCounts = savedSearchListingCounts,
            recommendationActions = recommendationActions,
            profileActions = profileActions,
            savedSearchCallback = savedSearchCallback,
            onRefresh = homeScreenActions.onRefresh
          )
          // Declared after JobsHomeContent so it draws above it, anchored to the bottom; the
          // height fraction switches between 0 and 1 with searchStarted, and animateContentSize
          // animates that jump, so the panel grows to cover the content and shrinks away again.
          Box(
            modifier =
              Modifier.align(Alignment.BottomCenter)
                .background(TangramTheme.colors.TGBackgroundColor)
                .animateContentSize()
                .fillMaxWidth()
                .fillMaxHeight(fraction = if (searchStarted) 1f else 0f)
          ) {
            SuggestionsBox(suggestions) { suggestion ->
              scope.launch {
                // The launch does not suspend the callback, so onSuggestionSelection reaches the
                // view model first and the panel starts collapsing about 100 ms later.
                delay(100L)
                searchStarted = false
              }
              viewModel.onSuggestionSelection(suggestion)
            }
          }
          // Declared last so it draws above both the content and the suggestions panel.
          PullRefreshIndicator(
            refreshing = isLoading,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = TangramTheme.colors.TGSurface
          )
        }
        // Nothing is shown while the message is null; the resource is resolved here because
        // stringResource needs composition and cannot be called inside the effect.
        snackMessages?.let { snacks ->
          val snackText = stringResource(snacks.resourceId)
          // Keyed on the message, so the effect starts again whenever a new message replaces the
          // old one, even without passing through null.
          LaunchedEffect(snacks) {
            // showSnackbar suspends until the snackbar leaves; because it runs in the screen's
            // scope, a key change that cancels the effect does not cut short a snackbar already on
            // screen.
            scope.launch {
              when (snackBarHostState.showSnackbar(snackText)) {
                SnackbarResult.Dismissed,
                SnackbarResult.ActionPerformed -> {
                  // Both results clear the message, so the state returns to null and the same
                  // message is not shown again after recomposition.
                  homeScreenActions.clearSnack()
                }
              }
            }
          }
        }
      }
    }
  }
}
