/*
 * Renders the jobs landing screen from view-model state. Each state field is collected on its own
 * and passed into JobsHomeContent, and user events go back out through the supplied action
 * objects. Pulling to refresh calls the refresh action, and the indicator shows while isLoading is
 * true. A pending snack message from state is shown in the snackbar host, and clearSnack is called
 * once that snackbar goes away. Everything sits inside the Tangram V2 theme and a surface, with a
 * Scaffold padded from the system bar insets.
 */
package nz.co.fenrevel.jobs.home.compose.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.jobs.home.JobsHomeViewModel
import nz.co.fenrevel.jobs.home.JobsSearchFilterCellViewModel
import nz.co.fenrevel.jobs.home.compose.JobsBasicTopBar
import nz.co.fenrevel.jobs.home.compose.RecommendationActions
import nz.co.fenrevel.jobs.home.compose.SearchCellActions
import nz.co.fenrevel.savedsearch.ui.utils.SavedSearchCallback
import nz.co.fenrevel.fenrevel.ui.applyInsetsPadding
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.snackbars.TGSnackBarHost
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.TangramVersion

@Composable
fun JobsHomeScreen(
    viewModel: JobsHomeViewModel,
    searchViewModel: JobsSearchFilterCellViewModel,
    homeScreenActions: JobsHomeScreenActions,
    pillActions: JobsHomeScreenPillActions,
    recommendationActions: RecommendationActions,
    profileActions: ProfileActions,
    savedSearchActions: SavedSearchActions,
    searchCellActions: SearchCellActions
) {
    // Each selector picks one field of the view model's state. Reading its .value during
    // composition makes this composable recompose when that field changes.
    val snackBarMessage = viewModel.collectAsStateWithLifecycle { it.snackMessages }
    val isLoading = viewModel.collectAsStateWithLifecycle { it.isLoading }
    val isError = viewModel.collectAsStateWithLifecycle { it.isError }
    val savedSearchListingCounts =
        viewModel.collectAsStateWithLifecycle { it.savedSearchNewListingsCounts }
    val isLoggedIn = viewModel.collectAsStateWithLifecycle { it.isLoggedIn }
    val recommendationsAsync = viewModel.collectAsStateWithLifecycle { it.recommendedJobs }
    val profileDisplay = viewModel.collectAsStateWithLifecycle { it.profileDisplay }
    val savedSearches = viewModel.collectAsStateWithLifecycle { it.savedSearches }

    // Adapts SavedSearchActions to the SavedSearchCallback interface that JobsHomeContent takes,
    // passing each click and its favouriteId straight through.
    val savedSearchCallback: SavedSearchCallback = object : SavedSearchCallback {
        override fun onSavedSearchFavouriteClick(favouriteId: String) {
            savedSearchActions.onSavedSearchFavouriteClick(favouriteId)
        }

        override fun onSavedSearchInfoClick(favouriteId: String) {
            savedSearchActions.onSavedSearchInfoClick(favouriteId)
        }

        override fun onSavedSearchSeeAll() {
            savedSearchActions.onSavedSearchSeeAll()
        }
    }

    // The same scroll state goes to the top bar and to the content, so the top bar can follow how
    // far the content has scrolled.
    val scrollState = rememberScrollState()
    // Keyed on homeScreenActions, so the pull-refresh state keeps the same callback until a
    // different actions object is passed in.
    val onRefresh = remember(homeScreenActions) { { homeScreenActions.onRefresh() } }
    // The refreshing flag comes from isLoading, so the indicator stays visible until the view
    // model reports that loading has finished.
    val pullRefreshState = rememberPullRefreshState(isLoading.value, onRefresh)

    TangramTheme(TangramVersion.V2) {
        TGSurface {
            val snackBarHostState = remember { SnackbarHostState() }
            val scope = rememberCoroutineScope()

            // Padding comes from the system bar insets, with bottom passed as 0.dp to
            // applyInsetsPadding together with the current layout direction.
            Scaffold(
                Modifier.padding(
                    WindowInsets.systemBars.asPaddingValues()
                        .applyInsetsPadding(LocalLayoutDirection.current, bottom = 0.dp)
                ),
                topBar = { JobsBasicTopBar(state = scrollState, onBackPress = homeScreenActions.onBackPress) },
                snackbarHost = {
                    TGSnackBarHost(
                        snackbar = { snackbarData -> Snackbar(snackbarData) },
                        snackbarHostState = snackBarHostState,
                    )
                },
                backgroundColor = TangramTheme.colors.TGSurface,
            ) {
                // padding(it) applies the Scaffold's inner padding so the content starts below the
                // top bar. pullRefresh on this Box picks up drag gestures from the content inside
                // it.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(it)
                        .background(color = TangramTheme.colors.TGBackgroundColor)
                        .pullRefresh(pullRefreshState),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The reload slot gets the same onRefresh action as pull-to-refresh, so
                    // retrying after an error follows the same path. The config is rebuilt from
                    // isInSavedSearchFirstGroup on every recomposition.
                    JobsHomeContent(
                        modifier = Modifier,
                        state = scrollState,
                        pillActions = pillActions,
                        isLoggedIn = isLoggedIn.value,
                        hasError = isError.value,
                        jobsHomeScreenLoginCTA = homeScreenActions.onLoginCTA,
                        recommendationsAsync = recommendationsAsync.value,
                        profileDisplay = profileDisplay.value,
                        savedSearches = savedSearches.value,
                        newListingsCounts = savedSearchListingCounts.value,
                        recommendationActions = recommendationActions,
                        profileActions = profileActions,
                        savedSearchCallback = savedSearchCallback,
                        reload = homeScreenActions.onRefresh,
                        jobsHomeContentConfig = JobsHomeContentConfig(
                            viewModel.isInSavedSearchFirstGroup()
                        ),
                        searchCellActions = searchCellActions,
                        searchViewModel = searchViewModel,
                    )

                    // Placed after the content in the Box so it draws on top, pinned to the top
                    // centre.
                    PullRefreshIndicator(
                        refreshing = isLoading.value,
                        state = pullRefreshState,
                        modifier = Modifier.align(Alignment.TopCenter),
                        backgroundColor = TangramTheme.colors.TGSurface,
                    )
                }

                // A null message means nothing to show. The string is resolved here because
                // stringResource is composable and cannot be called inside the effect.
                snackBarMessage.value?.let { homeSnackMessage ->
                    val display = stringResource(homeSnackMessage.resourceId)
                    // Keyed on the message, so the effect restarts when the message changes while it
                    // stays non-null, and the earlier snackbar is cancelled with the old effect.
                    LaunchedEffect(homeSnackMessage) {
                        launch {
                            // showSnackbar suspends until the snackbar leaves. Both outcomes clear
                            // the message in state, so the same message is not shown again when
                            // the screen recomposes.
                            when (snackBarHostState.showSnackbar(display)) {
                                SnackbarResult.Dismissed, SnackbarResult.ActionPerformed -> {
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
