/*
 * Renders a salary guide screen in Jetpack Compose: a top bar plus a body chosen by the load state
 * of the regional trend data. Once that data has succeeded, the national data is unwrapped and
 * passed with the regional data to a scrolling section. That section picks one data set and feeds
 * it to a region card, a graph, percent cards, a highest-paid-jobs carousel, a top-regions card
 * and a source caption. Loading, uninitialized and error states each show their own placeholder
 * instead. User actions are passed up to the caller as callbacks.
 */
package nz.co.fenrevel.jobs.pca.ui.salaryguide

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.jobs.pca.R
import nz.co.fenrevel.jobs.pca.data.AvailableRegion
import nz.co.fenrevel.jobs.pca.data.SalaryGuideData
import nz.co.fenrevel.jobs.pca.ui.components.LoadingIndicator
import nz.co.fenrevel.jobs.pca.ui.highestpaidjobs.HighestPaidJobsCarousel
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.theme.jaffa500

/**
 * The body is chosen from regionalTrendData alone. If nationalSalaryData.invoke() returns null
 * while regional data has succeeded, the scroll column is left empty rather than showing a spinner
 * or an error.
 */
@Composable
fun SalaryGuide(
    modifier: Modifier = Modifier,
    nationalSalaryData: Async<SalaryGuideData>,
    regionalTrendData: Async<SalaryGuideData>,
    region: AvailableRegion?,
    onSearchClick: () -> Unit,
    onTopPayingSearchClick: () -> Unit,
    onBackPress: () -> Unit,
    onFilterPressed: () -> Unit,
    onShareClick: () -> Unit,
    showShare: Boolean,
    highestPaidJobs: Async<List<Listing>>,
    earlyApplicantDaysRemoteConfig: Int,
    closingSoonDaysRemoteConfig: Int,
    onlistingClick: (String) -> Unit,
    onWatchListClick: (Listing) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Search is offered only in the Success state, so onSearchClick cannot fire from the
        // loading, empty or error bodies.
        TopBar(
            onBackPress = onBackPress,
            onFilterPressed = onFilterPressed,
            onSearchClick = onSearchClick,
            onShareClick = onShareClick,
            showSearch = regionalTrendData is Async.Success,
            showShare = showShare
        )
        // Uninitialized is matched as an object and the other states by type, so each Async state
        // maps to exactly one body.
        when (regionalTrendData) {
            is Async.Success -> {
                // Scrolling is set on this inner column only, so the top bar stays fixed while the
                // salary sections scroll beneath it.
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.Start
                ) {
                    nationalSalaryData.invoke()?.let {
                        // onTopPayingSearchClick is passed twice, so the carousel's see-all action
                        // and the top-paying search share one callback. regionalTrendData() reads
                        // the value of the Success case matched above.
                        SalaryRegionContent(
                            nationalData = it,
                            regionalData = regionalTrendData(),
                            region = region,
                            onTopPayingSearchClick = onTopPayingSearchClick,
                            highestPaidJobs = highestPaidJobs,
                            earlyApplicantDaysRemoteConfig = earlyApplicantDaysRemoteConfig,
                            closingSoonDaysRemoteConfig = closingSoonDaysRemoteConfig,
                            onListingClick = onlistingClick,
                            onWatchListClick = onWatchListClick,
                            onHighestPaidJobsSearchClick = onTopPayingSearchClick
                        )
                    }
                }
            }
            is Async.Loading -> {
                LoadingIndicator()
            }
            // Before any regional request has started, an empty state is shown instead of a
            // spinner.
            Async.Uninitialized -> {
                SalaryGuideEmptyState()
            }
            is Async.Error -> {
                // The error body has no retry control. Only the top bar's back and region filter
                // buttons remain, plus share when showShare is true.
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(top = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    TGHeader1(
                        text = stringResource(id = R.string.error),
                        modifier = Modifier.padding(top = 8.dp)
                    )
                    TGBody(
                        text = stringResource(id = R.string.error_body),
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(top = 8.dp)
                    )
                }
            }
        }
    }
}

/**
 * Every section is built from the single data value chosen below, so they all show the same
 * category and region.
 */
@Composable
private fun SalaryRegionContent(
    modifier: Modifier = Modifier,
    nationalData: SalaryGuideData,
    regionalData: SalaryGuideData?,
    region: AvailableRegion?,
    onTopPayingSearchClick: () -> Unit,
    highestPaidJobs: Async<List<Listing>>,
    earlyApplicantDaysRemoteConfig: Int,
    closingSoonDaysRemoteConfig: Int,
    onListingClick: (String) -> Unit,
    onWatchListClick: (Listing) -> Unit,
    onHighestPaidJobsSearchClick: () -> Unit
) {
    // Regional data is only used when a region is selected and its data is present
    val data = region?.let { regionalData ?: nationalData } ?: nationalData

    // For example, if region is null, national data is shown even when regionalData is non-null.
    // If a region is set but regionalData is null, national data is used as a fallback. Only this
    // card receives the caller's modifier; the other sections get fresh modifiers that carry just
    // a test tag.
    SalaryRegionCard(modifier = modifier.testTag("RegionCard"), trendData = data)

    SalaryGraph(modifier = Modifier.testTag("SalaryGraph"), trendData = data)

    SalaryPercentCards(
        modifier = Modifier.testTag("PercentCard"),
        categoryName = data.categoryName,
        regionName = data.regionName,
        salaryBand = data.currentSalaryBand
    )

    // Listings come from highestPaidJobs, which loads separately from data, so the carousel can
    // still be loading or have failed while the other sections are shown. Its heading uses the
    // chosen data's category and region names.
    HighestPaidJobsCarousel(
        categoryName = data.categoryName,
        regionName = data.regionName,
        listings = highestPaidJobs,
        earlyApplicantDaysRemoteConfig = earlyApplicantDaysRemoteConfig,
        closingSoonDaysRemoteConfig = closingSoonDaysRemoteConfig,
        onlistingClick = onListingClick,
        onWatchListClick = onWatchListClick,
        onSeeAllClick = onHighestPaidJobsSearchClick
    )

    SalaryTopRegionsCard(
        topRegions = data.topRegions,
        categoryName = data.categoryName
    )

    // The attribution is right-aligned at the bottom. data.dataSource is passed as the format
    // argument of the source string, and the date caption sits below it.
    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.End
    ) {
        TGCaption(
            text = stringResource(id = R.string.source, data.dataSource)
        )
        TGCaption(
            text = data.dateOfSourceDisplay,
            modifier = Modifier.padding(top = 4.dp)
        )
    }
}

/**
 * The back button shows a close icon. The actions appear in the order share, region filter,
 * search. Only the filter button is unconditional, so it is present in every state of the screen.
 */
@Composable
internal fun TopBar(
    onBackPress: () -> Unit,
    onFilterPressed: () -> Unit,
    onSearchClick: () -> Unit,
    onShareClick: () -> Unit,
    showSearch: Boolean,
    showShare: Boolean
) {
    TGTopAppBar(
        title = stringResource(id = R.string.salary_guide),
        navigationIcon = {
            IconButton(onClick = onBackPress) {
                Icon(
                    painter = painterResource(id = R.drawable.pca_close),
                    contentDescription = stringResource(id = R.string.filter_close)
                )
            }
        },
        actions = {
            if (showShare) {
                IconButton(onClick = onShareClick) {
                    Icon(
                        painter = painterResource(id = R.drawable.pca_share),
                        contentDescription = stringResource(id = R.string.salary_guide_share)
                    )
                }
            }
            IconButton(onClick = onFilterPressed) {
                Icon(
                    painter = painterResource(id = R.drawable.pca_salary_region),
                    contentDescription = stringResource(id = R.string.region)
                )
            }
            if (showSearch) {
                // The accessibility label for this button comes from the salary_guide_top_5
                // string, not from a generic search label.
                IconButton(onClick = onSearchClick) {
                    Icon(
                        painter = painterResource(id = R.drawable.pca_search),
                        contentDescription = stringResource(R.string.salary_guide_top_5)
                    )
                }
            }
        },
        backgroundColor = jaffa500,
        titleColor = Color.White
    )
}
