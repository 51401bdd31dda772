/*
 * Builds the jobs home landing screen as one vertically scrolling column: a search cell and a pill
 * bar on top, then a body chosen by the window width class, the login flag and the error flag.
 * Compact widths show a login prompt, an error screen with reload, or a single column of saved
 * searches, recommendations and profile cell. Wider widths show two columns unless a logged-in
 * user has an error. All data arrives as Async values and callbacks from the caller. findActivity
 * reaches the Activity that the width measurement needs.
 */
package nz.co.fenrevel.jobs.home.compose.landing

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.jobs.home.JobsSearchFilterCellViewModel
import nz.co.fenrevel.jobs.home.R
import nz.co.fenrevel.jobs.home.compose.LoginPromptCard
import nz.co.fenrevel.jobs.home.compose.RecommendationActions
import nz.co.fenrevel.jobs.home.compose.RecommendationCarousel
import nz.co.fenrevel.jobs.home.compose.SearchCellActions
import nz.co.fenrevel.jobs.home.compose.SearchCell
import nz.co.fenrevel.jobs.home.data.objects.JobsHomeRecommendedJobs
import nz.co.fenrevel.jobs.profile.api.objects.JobsHomeProfileCTADisplay
import nz.co.fenrevel.savedsearch.ui.data.NewListingsCountUIData
import nz.co.fenrevel.savedsearch.ui.data.SavedSearchUIData
import nz.co.fenrevel.savedsearch.ui.data.SavedSearchUIState
import nz.co.fenrevel.savedsearch.ui.ui.SavedSearchContainer
import nz.co.fenrevel.savedsearch.ui.utils.SavedSearchCallback
import nz.co.fenrevel.fenrevel.ui.pillbar.PillBar
import nz.co.fenrevel.fenrevel.ui.pillbar.PillRowState
import nz.norbenex.compose.R as TangramR
import nz.norbenex.compose.WindowSizeClass
import nz.norbenex.compose.rememberWindowSizeClass
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tempcolors.backgroundColor

/**
 * Walks the ContextWrapper chain through baseContext and returns the first Activity found. It
 * returns null when the chain ends in a context that is neither a wrapper nor an Activity. For
 * example, a wrapper around an Activity returns that Activity after one step.
 */
fun Context.findActivity(): Activity? {
    // The loop only tests a context after unwrapping it, so without this check a context that is
    // itself an Activity would be skipped past.
    if (this is Activity) return this

    var context = this
    while (context is ContextWrapper) {
        context = context.baseContext
        if (context is Activity) return context
    }
    return null
}

/**
 * Passing state lets the caller observe or drive the scroll position. Otherwise a locally
 * remembered ScrollState is used.
 */
@Composable
fun JobsHomeContent(
    modifier: Modifier = Modifier,
    state: ScrollState? = null,
    pillActions: JobsHomeScreenPillActions,
    isLoggedIn: Boolean,
    hasError: Boolean,
    jobsHomeScreenLoginCTA: () -> Unit,
    recommendationsAsync: Async<JobsHomeRecommendedJobs>,
    profileDisplay: Async<JobsHomeProfileCTADisplay>,
    savedSearches: Async<List<SavedSearchUIData>>,
    newListingsCounts: List<NewListingsCountUIData>? = null,
    recommendationActions: RecommendationActions,
    profileActions: ProfileActions,
    savedSearchCallback: SavedSearchCallback,
    reload: () -> Unit,
    jobsHomeContentConfig: JobsHomeContentConfig,
    searchCellActions: SearchCellActions,
    searchViewModel: JobsSearchFilterCellViewModel,
) {
    // Rebuilt on every recomposition because stringResource must run in composition. The pill
    // order is fixed: saved searches, job profile, applied jobs, salary guide. Each pill forwards
    // to the matching pillActions callback.
    val pills: List<PillRowState> = listOf(
        PillRowState(
            title = stringResource(R.string.saved_searches_pill),
            icon = TangramR.drawable.heart_tick_16,
            callback = pillActions.openSavedSearches,
        ),
        PillRowState(
            title = stringResource(R.string.job_profile_pill),
            icon = TangramR.drawable.profile_16,
            callback = pillActions.openJobsProfile,
        ),
        PillRowState(
            title = stringResource(R.string.applied_jobs_pill),
            icon = TangramR.drawable.send_16,
            callback = pillActions.openAppliedJobs,
        ),
        PillRowState(
            title = stringResource(R.string.salary_guide_pill),
            icon = TangramR.drawable.speech_bubble_money_16,
            callback = pillActions.openSalaryGuide,
        ),
    )

    // Remembered even when a state is passed, so the fallback keeps its slot if the caller later
    // stops passing one.
    val defaultScrollState = rememberScrollState()
    val scrollState = state ?: defaultScrollState
    // Search cell, pill bar and the chosen body all scroll together in this single column.
    Column(
        modifier = modifier
            .background(backgroundColor())
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SearchCell(
            modifier = Modifier.background(TangramTheme.colors.TGSurface),
            viewModel = searchViewModel,
            searchCellActions = searchCellActions
        )

        PillBar(
            modifier = Modifier.background(TangramTheme.colors.TGSurface),
            pills = pills
        )

        // Without an activity the layout falls back to the compact width class
        val activity = LocalContext.current.findActivity()
        // rememberWindowSizeClass is called on the Activity, so it is only reached when one was
        // found.
        val widthClass = if (activity != null) {
            activity.rememberWindowSizeClass().widthWindowSizeClass
        } else {
            WindowSizeClass.WindowType.COMPACT
        }

        // COMPACT is matched with is, and every other width class falls to the else branch, so
        // medium and expanded widths share the dual layout.
        when (widthClass) {
            is WindowSizeClass.WindowType.COMPACT -> {
                // Login is checked before the error flag. A logged-out user on a compact screen
                // sees the login prompt even when hasError is true.
                if (!isLoggedIn) {
                    SingleColumnJobsLoggedOutContent(jobsHomeScreenLoginCTA)
                } else if (hasError) {
                    // reload is wrapped in a new lambda rather than passed directly, so the error
                    // screen only sees a no-argument callback.
                    JobsDefaultErrorScreen(
                        reload = { reload() }
                    )
                } else {
                    // savedSearchCellFirst from the config only reorders sections here. The dual
                    // layout ignores it.
                    SingleColumnJobsLoggedContent(
                        recommendedJobs = recommendationsAsync,
                        profileDisplay = profileDisplay,
                        savedSearches = savedSearches,
                        newListingsCounts = newListingsCounts,
                        recommendationActions = recommendationActions,
                        profileActions = profileActions,
                        savedSearchCallback = savedSearchCallback,
                        savedSearchCellFirst = jobsHomeContentConfig.savedSearchCellFirst,
                    )
                }
            }
            else -> {
                // Unlike the compact branch, an error only replaces the content for logged-in
                // users. Logged-out users with an error still get the dual layout with its login
                // prompt.
                if (hasError && isLoggedIn) {
                    JobsDefaultErrorScreen(
                        reload = { reload() }
                    )
                } else {
                    // isLoggedIn and the login callback are forwarded here because the dual layout
                    // shows the login prompt inline instead of replacing the content.
                    DualColumnJobsContent(
                        recommendedJobs = recommendationsAsync,
                        profileDisplay = profileDisplay,
                        savedSearches = savedSearches,
                        newListingsCounts = newListingsCounts,
                        recommendationActions = recommendationActions,
                        profileActions = profileActions,
                        savedSearchCallback = savedSearchCallback,
                        isLoggedIn = isLoggedIn,
                        onLoginClick = jobsHomeScreenLoginCTA,
                    )
                }
            }
        }
    }
}

/**
 * Lays out a Row whose left column is fixed at 55% of the row width and whose right column takes
 * the rest through weight(1f). On a 1000dp row that gives 550dp and 450dp.
 */
@Composable
private fun DualColumnJobsContent(
    recommendedJobs: Async<JobsHomeRecommendedJobs>,
    profileDisplay: Async<JobsHomeProfileCTADisplay>,
    savedSearches: Async<List<SavedSearchUIData>>,
    newListingsCounts: List<NewListingsCountUIData>?,
    recommendationActions: RecommendationActions,
    profileActions: ProfileActions,
    savedSearchCallback: SavedSearchCallback,
    isLoggedIn: Boolean,
    onLoginClick: () -> Unit,
) = Row(
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
) {
    // The left column holds an optional login prompt followed by the recommendation carousel.
    Column(
        modifier = Modifier.fillMaxWidth(0.55f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // For logged-out users the login card sits above the carousel instead of replacing the
        // whole body.
        if (!isLoggedIn) {
            LoginPromptCard(onLoginClick)
        }
        // showEmptyPrompt is true here but false in the single-column layout, so only the wide
        // layout shows a prompt when there are no recommendations.
        RecommendationCarousel(
            recommendationsAsync = recommendedJobs,
            actions = recommendationActions,
            showEmptyPrompt = true
        )
    }
    // weight(1f) takes the width left over after the 55% column, so the two columns always fill
    // the row together.
    Column(
        modifier = Modifier
            .weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The container is told COMPACT even in this wide layout, because it only occupies the
        // narrower right column.
        SavedSearchContainer(
            modifier = Modifier,
            state = SavedSearchUIState(
                defaultBg = R.drawable.no_docs_tmj_illustration,
                defaultNoSavedSearchMsg = R.string.no_saved_search_jobs,
                defaultNoLoginSavedSearchMsg = R.string.not_logged_in_and_no_saved_search,
            ),
            items = savedSearches.invoke().orEmpty(),
            isLoading = savedSearches is Async.Loading,
            savedSearchCallback = savedSearchCallback,
            windowSize = WindowSizeClass.WindowType.COMPACT,
            newListingsCounts = newListingsCounts,
        )

        // Any state other than Success renders no profile cell, so the right column holds only
        // saved searches until the profile loads.
        if (profileDisplay is Async.Success) {
            JobsHomeProfileCell(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                displayProfile = profileDisplay.invoke(),
                onCtaClick = profileActions.onProfileCTAClicked,
                onEditProfileClick = profileActions.onProfileEditDetailsClicked,
                onTierClick = profileActions.onProfileTierClicked,
                onProfileClick = profileActions.onProfileClicked
            )
        }
    }
}

/**
 * Shows saved searches, the recommendation carousel and the profile cell in one column.
 * savedSearchCellFirst decides whether saved searches come before or after the carousel.
 */
@Composable
private fun SingleColumnJobsLoggedContent(
    recommendedJobs: Async<JobsHomeRecommendedJobs>,
    profileDisplay: Async<JobsHomeProfileCTADisplay>,
    savedSearches: Async<List<SavedSearchUIData>>,
    newListingsCounts: List<NewListingsCountUIData>?,
    recommendationActions: RecommendationActions,
    profileActions: ProfileActions,
    savedSearchCallback: SavedSearchCallback,
    savedSearchCellFirst: Boolean,
) {
    // This block and the one after the carousel test opposite conditions, so exactly one saved
    // search container renders. Any change to the container's arguments must be made in both
    // places.
    if (savedSearchCellFirst) {
        SavedSearchContainer(
            modifier = Modifier,
            state = SavedSearchUIState(
                defaultBg = R.drawable.no_docs_tmj_illustration,
                defaultNoSavedSearchMsg = R.string.no_saved_search_jobs,
                defaultNoLoginSavedSearchMsg = R.string.not_logged_in_and_no_saved_search,
            ),
            items = savedSearches.invoke().orEmpty(),
            isLoading = savedSearches is Async.Loading,
            savedSearchCallback = savedSearchCallback,
            windowSize = WindowSizeClass.WindowType.COMPACT,
            newListingsCounts = newListingsCounts,
        )
    }
    // The empty-recommendations prompt is turned off in this layout.
    RecommendationCarousel(
        recommendationsAsync = recommendedJobs,
        actions = recommendationActions,
        showEmptyPrompt = false
    )
    if (!savedSearchCellFirst) {
        SavedSearchContainer(
            modifier = Modifier,
            state = SavedSearchUIState(
                defaultBg = R.drawable.no_docs_tmj_illustration,
                defaultNoSavedSearchMsg = R.string.no_saved_search_jobs,
                defaultNoLoginSavedSearchMsg = R.string.not_logged_in_and_no_saved_search,
            ),
            items = savedSearches.invoke().orEmpty(),
            isLoading = savedSearches is Async.Loading,
            savedSearchCallback = savedSearchCallback,
            windowSize = WindowSizeClass.WindowType.COMPACT,
            newListingsCounts = newListingsCounts,
        )
    }

    // The profile cell is always last and appears only once the profile display has loaded
    // successfully.
    if (profileDisplay is Async.Success) {
        // Inside the vertical scroll the height is unbounded, so fillMaxHeight does not stretch
        // this cell to the screen. The test tag lets UI tests locate the cell.
        JobsHomeProfileCell(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .fillMaxHeight()
                .testTag("Jobs home profile cell"),
            displayProfile = profileDisplay.invoke(),
            onCtaClick = profileActions.onProfileCTAClicked,
            onEditProfileClick = profileActions.onProfileEditDetailsClicked,
            onTierClick = profileActions.onProfileTierClicked,
            onProfileClick = profileActions.onProfileClicked,
        )
    }
}

/**
 * Logged-out compact screens show only the login card, with no recommendations, saved searches or
 * profile.
 */
@Composable
private fun SingleColumnJobsLoggedOutContent(
    onLoginClick: () -> Unit,
) {
    LoginPromptCard(onLoginClick)
}
