/*
 * Builds the jobs home screen as one vertically scrolling column: a pill bar of four shortcuts,
 * then a body picked from the window width class, the login state and the error flag. At compact
 * width a logged-in user sees either the error screen or a single column of recommendations, saved
 * searches and profile cell, while a logged-out user sees only a login prompt. At any wider class
 * the error flag wins over login state, and otherwise a two-column layout shows everything, with
 * the login prompt placed above the carousel when logged out. All data arrives as parameters; the
 * Async values are unwrapped by invoking them, and the profile cell appears only on Success.
 */
package nz.co.fenrevel.jobs.home.compose

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.jobs.home.R
import nz.co.fenrevel.jobs.home.data.objects.JobsHomeRecommendedJobs
import nz.co.fenrevel.jobs.profile.api.objects.JobsHomeProfileCTADisplay
import nz.co.fenrevel.savedsearch.ui.data.NewListingsCountUIData
import nz.co.fenrevel.savedsearch.ui.data.SavedSearchUIData
import nz.co.fenrevel.savedsearch.ui.data.SavedSearchUIState
import nz.co.fenrevel.savedsearch.ui.ui.SavedSearchContainer
import nz.co.fenrevel.savedsearch.ui.utils.SavedSearchCallback
import nz.co.fenrevel.fenrevel.ui.pillbar.PillBar
import nz.co.fenrevel.fenrevel.ui.pillbar.PillRowState
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.WindowSizeClass.WindowType
import nz.norbenex.compose.rememberWindowSizeClass
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tempcolors.backgroundColor

/**
 * Walks the ContextWrapper chain through baseContext until it reaches an Activity; if the chain
 * ends in a context that is neither an Activity nor a wrapper, the result is null.
 */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> this.baseContext.findActivity()
    else -> null
}

/**
 * hasError is only checked when the user is logged in at compact width, but it is checked
 * regardless of login at wider widths, so a logged-out user on a wide screen can see the error
 * screen.
 */
@Composable
fun JobsHomeContent(
    modifier: Modifier = Modifier,
    pillActions: JobsHomeScreenPillActions,
    isLoggedIn: Boolean,
    hasError: Boolean,
    jobsHomeScreenLoginCTA: () -> Unit,
    recommendationsAsync: Async<JobsHomeRecommendedJobs>,
    profileDisplay: Async<JobsHomeProfileCTADisplay>,
    savedSearches: Async<List<SavedSearchUIData>>,
    newListingsCount: List<NewListingsCountUIData>? = null,
    recommendationActions: RecommendationActions,
    profileActions: ProfileActions,
    savedSearchCallback: SavedSearchCallback,
    reload: () -> Unit,
) {
    // pillbar setup
    val pillStates: MutableList<PillRowState> = mutableListOf()
    // Insertion order sets the left-to-right order of the pills; the list is rebuilt fresh on
    // every recomposition, and the string lookups need the composable scope.
    pillStates.add(
        PillRowState(
            title = stringResource(id = R.string.saved_searches_pill),
            iconRes = nz.norbenex.compose.R.drawable.heart_tick_16,
            onClick = pillActions.openSavedSearches,
        ),
    )
    pillStates.add(
        PillRowState(
            title = stringResource(id = R.string.job_profile_pill),
            iconRes = nz.norbenex.compose.R.drawable.profile_16,
            onClick = pillActions.openJobsProfile,
        ),
    )
    pillStates.add(
        PillRowState(
            title = stringResource(id = R.string.applied_jobs_pill),
            iconRes = nz.norbenex.compose.R.drawable.send_16,
            onClick = pillActions.openAppliedJobs,
        ),
    )
    pillStates.add(
        PillRowState(
            title = stringResource(id = R.string.salary_guide_pill),
            iconRes = nz.norbenex.compose.R.drawable.speech_bubble_money_16,
            onClick = pillActions.openSalaryGuide,
        ),
    )

    // The pill bar sits inside the scrolling column, so it scrolls away with the content instead
    // of staying pinned.
    Column(
        modifier = modifier
            .background(backgroundColor())
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PillBar(
            modifier = Modifier.background(TangramTheme.colors.TGSurface),
            pills = pillStates,
        )

        val context = LocalContext.current
        // rememberWindowSizeClass is only called when an Activity is found, so a context with no
        // Activity skips it and leaves wsc null.
        val wsc = context.findActivity()
            ?.let { rememberWindowSizeClass(activity = it) }
        // Falling back to COMPACT means a missing Activity always yields the single-column layout.
        val type = wsc?.widthWindowSizeClass ?: WindowType.COMPACT

        // Only COMPACT takes the single-column path; every other width class falls to the else
        // branch.
        when (type) {
            is WindowType.COMPACT -> {
                if (isLoggedIn) {
                    if (hasError) {
                        JobsDefaultErrorScreen(reload = reload)
                    } else {
                        SingleColumnJobsLoggedContent(
                            recommendationsAsync = recommendationsAsync,
                            profileDisplay = profileDisplay,
                            savedSearches = savedSearches,
                            newListingsCount = newListingsCount,
                            recommendationActions = recommendationActions,
                            profileActions = profileActions,
                            savedSearchCallback = savedSearchCallback,
                        )
                    }
                } else {
                    SingleColumnJobsLoggedOutContent(jobsHomeScreenLoginCTA = jobsHomeScreenLoginCTA)
                }
            }
            else -> {
                if (hasError) {
                    JobsDefaultErrorScreen(reload = reload)
                } else {
                    DualColumnJobsContent(
                        recommendationsAsync = recommendationsAsync,
                        profileDisplay = profileDisplay,
                        savedSearches = savedSearches,
                        newListingsCount = newListingsCount,
                        recommendationActions = recommendationActions,
                        profileActions = profileActions,
                        savedSearchCallback = savedSearchCallback,
                        isLoggedIn = isLoggedIn,
                        jobsHomeScreenLoginCTA = jobsHomeScreenLoginCTA,
                    )
                }
            }
        }
    }
}

@Composable
private fun DualColumnJobsContent(
    recommendationsAsync: Async<JobsHomeRecommendedJobs>,
    profileDisplay: Async<JobsHomeProfileCTADisplay>,
    savedSearches: Async<List<SavedSearchUIData>>,
    newListingsCount: List<NewListingsCountUIData>? = null,
    recommendationActions: RecommendationActions,
    profileActions: ProfileActions,
    savedSearchCallback: SavedSearchCallback,
    isLoggedIn: Boolean,
    jobsHomeScreenLoginCTA: () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The left column takes 55% of the row's width, and the right column's weight(1f) takes
        // what is left. For example, a 1000dp row gives 550dp on the left and 450dp on the right.
        Column(
            modifier = Modifier.fillMaxWidth(.55f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Logged-out users get the prompt above the carousel, but the carousel is still shown,
            // unlike the compact logged-out path.
            if (!isLoggedIn) {
                LoginPromptCard(actionCallback = jobsHomeScreenLoginCTA)
            }
            RecommendationCarousel(
                recommendationsAsync = recommendationsAsync,
                recommendationActions = recommendationActions,
                isMultiColumn = true,
            )
        }

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val savedSearchUIState = SavedSearchUIState(
                imageRes = R.drawable.no_docs_tmj_illustration,
                textRes = R.string.no_saved_search,
            )
            // windowType is fixed to COMPACT here, just as in the single-column path, whatever
            // width class was measured. When the Async yields no value, an empty list is passed.
            // isLoading is true only in the Loading state, so any other valueless state shows the
            // empty-state illustration instead of a loader.
            SavedSearchContainer(
                modifier = Modifier,
                hasError = false,
                isLoggedIn = isLoggedIn,
                windowType = WindowType.COMPACT,
                savedSearches = savedSearches() ?: emptyList(),
                newListingsCount = newListingsCount,
                sharedListingsCount = false,
                isLoading = savedSearches is Async.Loading,
                callback = savedSearchCallback,
                savedSearchUIState = savedSearchUIState,
                staleListingsCount = true,
            )
            // The profile cell renders only on Success, so loading and failed profile states leave
            // the space empty with no placeholder.
            when (profileDisplay) {
                is Async.Success -> JobsHomeProfileCell(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    cta = profileDisplay(),
                    profileCTAClicked = profileActions.onProfileCTAClicked,
                    profileEditDetailsClicked = profileActions.onProfileEditDetailsClicked,
                    profileTierClicked = profileActions.onProfileTierClicked,
                    profileClicked = profileActions.onProfileClicked,
                )
                else -> {} // do nothing
            }
        }
    }
}

/**
 * Centred error block; the only way to retry is tapping the underlined bold body text, which calls
 * reload.
 */
@Composable
private fun JobsDefaultErrorScreen(
    modifier: Modifier = Modifier,
    reload: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Vertical spacing from top to bottom is 48dp, the 88x58dp image, 24dp, the header, 24dp,
        // the retry text, then 32dp.
        Spacer(modifier = Modifier.height(48.dp))
        Image(
            painter = painterResource(id = R.drawable.jobs_homepage_empty),
            contentDescription = null,
            modifier = Modifier
                .width(88.dp)
                .height(58.dp),
        )
        Spacer(modifier = Modifier.height(24.dp))
        TGBodyCompact(
            text = stringResource(id = R.string.error_header),
            color = TangramTheme.colors.tGtextPrimary,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // clickable is attached to the text itself, so the tap target is only as large as the
        // text.
        TGBodyCompactBold(
            text = stringResource(id = R.string.error_body),
            modifier = Modifier
                .clickable(onClick = reload),
            textDecoration = TextDecoration.Underline,
            color = TangramTheme.colors.tGtextPrimary,
        )
        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * Emits its children with no wrapping layout, so they stack as direct children of the caller's
 * scrolling Column.
 */
@Composable
private fun SingleColumnJobsLoggedContent(
    recommendationsAsync: Async<JobsHomeRecommendedJobs>,
    profileDisplay: Async<JobsHomeProfileCTADisplay>,
    savedSearches: Async<List<SavedSearchUIData>>,
    newListingsCount: List<NewListingsCountUIData>? = null,
    recommendationActions: RecommendationActions,
    profileActions: ProfileActions,
    savedSearchCallback: SavedSearchCallback,
) {
    RecommendationCarousel(
        recommendationsAsync = recommendationsAsync,
        recommendationActions = recommendationActions,
        isMultiColumn = false,
    )
    val savedSearchUIState = SavedSearchUIState(
        imageRes = R.drawable.no_docs_tmj_illustration,
        textRes = R.string.no_saved_search,
    )
    // isLoggedIn is hardcoded to true because this composable is only reached on the logged-in
    // compact branch. hasError is always false because errors are already diverted to
    // JobsDefaultErrorScreen before this point.
    SavedSearchContainer(
        modifier = Modifier,
        hasError = false,
        isLoggedIn = true,
        callback = savedSearchCallback,
        savedSearches = savedSearches() ?: emptyList(),
        newListingsCount = newListingsCount,
        sharedListingsCount = false,
        isLoading = savedSearches is Async.Loading,
        windowType = WindowType.COMPACT,
        savedSearchUIState = savedSearchUIState,
        staleListingsCount = true,
    )

    // Same Success-only rule as the dual-column layout; this copy also adds fillMaxHeight to the
    // cell.
    when (profileDisplay) {
        is Async.Success -> JobsHomeProfileCell(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth().fillMaxHeight(),
            cta = profileDisplay(),
            profileCTAClicked = profileActions.onProfileCTAClicked,
            profileEditDetailsClicked = profileActions.onProfileEditDetailsClicked,
            profileTierClicked = profileActions.onProfileTierClicked,
            profileClicked = profileActions.onProfileClicked,
        )
        else -> {} // do nothing
    }
}

@Composable
private fun SingleColumnJobsLoggedOutContent(jobsHomeScreenLoginCTA: () -> Unit) {
    // Logged-out compact users see only the prompt; no recommendations, saved searches or profile
    // are rendered.
    LoginPromptCard(actionCallback = jobsHomeScreenLoginCTA)
}
