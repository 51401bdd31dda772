/*
 * Renders the applied-jobs screen in Compose: a scaffold with a back-arrow top bar whose body
 * shows one of three views chosen from the state passed in. AppliedJobsPageContent checks login
 * first, then a connectivity error, and only then shows the list view. The list view reads the
 * loaded jobs from the Async, shows a count caption, and wraps either the job cards or an empty
 * state in a pull-to-refresh box. All state arrives as parameters, and refresh, navigation and
 * login actions go back to the caller through lambdas.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui.appliedjobs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import java.util.Date

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.jobs.feature.home.presentation.appliedjobs.AppliedJob
import nz.co.fenrevel.jobs.home.compose.LoginPromptCard
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.ui.applyInsetsPadding
import nz.norbenex.compose.AppBarIcon
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun AppliedJobsPageContent(
    isRefreshing: Boolean,
    error: AppliedJobsError?,
    appliedJobsResponse: Async<List<AppliedJob>>,
    isLoggedIn: Boolean,
    backPress: () -> Unit,
    refresh: () -> Unit,
    isJobClosingSoon: (Date, Date) -> Boolean,
    onJobClicked: (String) -> Unit,
    onLoginCTA: () -> Unit
) {
    // The system-bar insets become the scaffold's padding through applyInsetsPadding, with bottom
    // passed as zero and the current layout direction supplied.
    Scaffold(
        modifier = Modifier.padding(
            WindowInsets.systemBars.asPaddingValues().applyInsetsPadding(
                LocalLayoutDirection.current,
                bottom = 0.dp,
            )
        ),
        scaffoldState = rememberScaffoldState(),
        topBar = { TopBar(backPress) },
        backgroundColor = TangramTheme.colors.TGSurface
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Branch order sets precedence: a logged-out user sees only the login prompt, whatever
            // the error or data. Only ConnectivityError swaps in the offline view; any other
            // error, or none, falls through to the list view.
            if (isLoggedIn.not()) {
                TGDivider()
                LoginPromptCard(onLoginCTA)
            } else if (error == AppliedJobsError.ConnectivityError) {
                AppliedJobsOfflineView(onclickReload = refresh)
            } else {
                AppliedJobsView(isRefreshing, refresh, appliedJobsResponse, isJobClosingSoon, onJobClicked)
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun AppliedJobsView(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    async: Async<List<AppliedJob>>,
    isJobClosingSoon: (Date, Date) -> Boolean,
    onJobClicked: (String) -> Unit
) {
    // Calling the Async yields the held list; a null result is handled like an empty list in the
    // checks below.
    val appliedJobs = async()
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = onRefresh
    )
    // The caption appears only for a non-empty list, so the count passed is at least 1, e.g. 3
    // jobs gives "3 listings".
    if (!appliedJobs.isNullOrEmpty()) {
        TGCaption(
            text = getListingsCountText(appliedJobs?.size ?: 0),
            modifier = Modifier.padding(16.dp)
        )
    }
    // The divider sits outside the refresh box, so it stays put while the content below is pulled.
    TGDivider()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopStart
    ) {
        // Both null and an empty list show the empty view, which still sits inside the
        // pull-refresh box so the user can pull to reload.
        if (appliedJobs.isNullOrEmpty()) {
            AppliedJobsEmptyView()
        } else {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Every job rendered needs non-null endDate and asAt, as both are force-unwrapped
                // for the closing-soon check; a null in either throws during composition.
                appliedJobs.forEach { appliedJob ->
                    AppliedJobsPageCard(
                        appliedJob,
                        isJobClosingSoon(appliedJob.endDate!!, appliedJob.asAt!!),
                        appliedJob.daysSinceAppliedText,
                        onJobClicked
                    )
                }
            }
        }

        // Drawn after the content inside the Box, so the indicator layers on top of the list,
        // centred at the top and raised 8dp.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            backgroundColor = TangramTheme.colors.TGSurface,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .offset(y = (-8).dp)
        )
    }
}

@Composable
private fun AppliedJobsEmptyView() {
    // mergeDescendants lets accessibility services read the image and message as one element; the
    // image itself has no content description.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.jobs_homepage_empty),
            contentDescription = null,
            modifier = Modifier.width(88.dp).height(58.dp)
        )
        TGBodyBold(
            text = stringResource(R.string.applied_jobs_empty_state_message),
            modifier = Modifier.padding(top = 16.dp)
        )
    }
}

/**
 * Picks singular or plural wording: 1 gives "1 listing", 5 gives "5 listings", and 0 gives an
 * empty string.
 */
private fun getListingsCountText(count: Int): String {
    return when (count) {
        0 -> ""
        1 -> "1 listing"
        else -> "$count listings"
    }
}

@Composable
private fun TopBar(
    backPress: () -> Unit = {},
) {
    // The title is limited to one ellipsized line and marked as a heading for accessibility; zero
    // elevation keeps the bar flat on the surface colour.
    TopAppBar(
        title = {
            TGBodyBold(
                text = stringResource(id = R.string.applied_jobs_title),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.semantics { heading() }
            )
        },
        navigationIcon = {
            AppBarIcon(
                iconId = R.drawable.tg_arrow_back,
                onClick = { backPress() }
            )
        },
        backgroundColor = TangramTheme.colors.TGSurface,
        elevation = 0.dp
    )
}
