/*
 * Renders the jobs search filter screen as one composable. It reads each shown value from its own
 * slice of JobsSearchFilterViewModel state and sends user actions back to the view model or to the
 * caller's navigation callbacks. The top bar holds back navigation, a reset action and a keyword
 * search bar. The body switches on the async search info between a filter list, an error screen
 * with retry, a spinner, or nothing. The searchStarted flag decides which of two "see jobs"
 * buttons is visible and whether the suggestions panel covers the body. Snackbar messages go from
 * state into a LaunchedEffect that shows each one and then clears it in the view model.
 */
package nz.co.fenrevel.jobs.home.compose.search

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.jobs.home.JobsSearchFilterState
import nz.co.fenrevel.jobs.home.JobsSearchFilterViewModel
import nz.co.fenrevel.jobs.home.R
import nz.co.fenrevel.jobs.home.compose.RecentSearchSection
import nz.co.fenrevel.jobs.home.compose.SelectableRow
import nz.co.fenrevel.jobs.home.compose.landing.JobsDefaultErrorScreen
import nz.co.fenrevel.search.info.SearchInfoJobs
import nz.co.fenrevel.search.suggestions.ui.SuggestionsBox
import nz.co.fenrevel.fenrevel.ui.searchbar.SearchBar
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.buttons.TGButtonText
import nz.norbenex.compose.snackbars.TGSnackBarHost
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.TangramVersion
import nz.norbenex.compose.theme.tempcolors.backgroundColor

import kotlinx.coroutines.launch
import kotlinx.coroutines.delay

/**
 * The screen passes only what it holds to the callbacks: openCategoryDialog gets the loaded search
 * info, and openLocationDialog also gets the current count (0 when null) and the truncation flag
 * (false when null).
 */
@Composable
fun JobsSearchFilterScreen(
    viewModel: JobsSearchFilterViewModel,
    onBackPress: () -> Unit,
    onSeeAllJobs: () -> Unit,
    openLocationDialog: (SearchInfoJobs, Int, Boolean) -> Unit,
    openCategoryDialog: (SearchInfoJobs) -> Unit,
) {
    // A null message means nothing is pending; the effect at the end of the screen shows each
    // non-null value and then asks the view model to clear it.
    val snackBarMessage: String? by viewModel.collectAsStateWithLifecycle(JobsSearchFilterState::snackMessage)
    // This scope is used only for the delayed close after a suggestion is picked; it is tied to
    // this composition, so leaving the screen cancels a close that is still waiting.
    val scope = rememberCoroutineScope()

    // The async search info drives the body's four-way branch and the loading flag of the
    // bottom-bar button.
    val searchInfo by viewModel.collectAsStateWithLifecycle(JobsSearchFilterState::searchInfoAsync)
    val count by viewModel.collectAsStateWithLifecycle(JobsSearchFilterState::searchCount)
    val isTruncated by viewModel.collectAsStateWithLifecycle(JobsSearchFilterState::isCountTruncated)
    val searchLocationDisplay by viewModel.collectAsStateWithLifecycle(JobsSearchFilterState::searchLocationDisplay)
    val searchCategoryDisplay by viewModel.collectAsStateWithLifecycle(JobsSearchFilterState::searchCategoryDisplay)
    val suggestions by viewModel.collectAsStateWithLifecycle(JobsSearchFilterState::suggestionStates)
    val keyword by viewModel.collectAsStateWithLifecycle(JobsSearchFilterState::searchKeyword)
    val recentSearches by viewModel.collectAsStateWithLifecycle(JobsSearchFilterState::recentSearches)
    val searchStarted by viewModel.collectAsStateWithLifecycle(JobsSearchFilterState::searchStarted)
    // Only null counts as unset, so an empty keyword string still makes this true. For example,
    // with location, category and keyword all null it is false and the buttons read "see all
    // jobs"; with only a category set it is true and they show the count.
    val hasFilters = !(searchLocationDisplay == null && searchCategoryDisplay == null && keyword == null)
    val scaffoldState = rememberScaffoldState()
    // The snackbar host state is kept separate from scaffoldState. remember keeps this one
    // instance across recompositions, so the host below and showSnackbar in the effect use the
    // same object.
    val snackbarHostState = remember { SnackbarHostState() }
    TangramTheme(version = TangramVersion.V2) {
        TGSurface() {
            Scaffold(
                scaffoldState = scaffoldState,
                backgroundColor = backgroundColor(),
                topBar = {
                    Column(
                        modifier = Modifier
                            .background(TangramTheme.colors.TGSurface)
                            .statusBarsPadding()
                            .fillMaxWidth()
                    ) {
                        // Reset does two things: the view model clears the filters, and search
                        // mode ends, so the bottom button hides and the in-body button and list
                        // come back.
                        TGTopAppBar(
                            title = stringResource(id = R.string.search_header),
                            modifier = Modifier,
                            navigationIcon = {
                                IconButton(onClick = onBackPress) {
                                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                                }
                            },
                            actions = {
                                TGButtonText(
                                    text = stringResource(R.string.reset),
                                    onClick = {
                                        viewModel.onResetClicked()
                                        viewModel.setSearchStarted(false)
                                    }
                                )
                            }
                        )
                        // A null keyword is shown as empty. Each keystroke and the clear action go
                        // to onSearchKeywordEntered. Submitting through onSearch only ends search
                        // mode and starts no query, and onDone does nothing.
                        SearchBar(
                            modifier = Modifier.padding(
                                start = 16.dp,
                                end = 16.dp,
                                bottom = 16.dp
                            ),
                            keyword = keyword ?: "",
                            hint = R.string.search_within_jobs,
                            onClear = { viewModel.onSearchKeywordEntered("") },
                            onDone = { },
                            onValueChange = { viewModel.onSearchKeywordEntered(it) },
                            onSearch = { viewModel.setSearchStarted(false) }
                        )
                        TGDivider(Modifier)
                    }
                },
                bottomBar = {
                    TangramTheme {
                        // This button is visible only while searchStarted is true, and the body
                        // button is visible only while it is false. Apart from the animation
                        // overlap, one of the two shows at a time, and both use the same test tag.
                        AnimatedVisibility(
                            visible = searchStarted,
                            enter = fadeIn() + slideInVertically(),
                            exit = slideOutVertically() + fadeOut()
                        ) {
                            Box {
                                // Unlike the body copy, this button shows a loading state while
                                // the search info is loading, because the bar can be visible in
                                // any branch of the body.
                                TGButtonPrimary(
                                    modifier = Modifier
                                        .testTag("JobSearchButton")
                                        .fillMaxWidth()
                                        .padding(16.dp)
                                        .height(48.dp),
                                    text = if (hasFilters) {
                                        // A null count is shown as 0; with a count of 37 the
                                        // see_jobs string is formatted with 37.
                                        stringResource(R.string.see_jobs, count ?: 0)
                                    } else {
                                        stringResource(R.string.see_all_jobs)
                                    },
                                    isLoading = searchInfo is Async.Loading,
                                    onClick = onSeeAllJobs
                                )
                            }
                        }
                    }
                },
                snackbarHost = { TGSnackBarHost(snackbarHostState = snackbarHostState) },
                content = { paddingValues ->
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .padding(paddingValues)) {
                        // Uninitialized renders nothing, Loading a centred spinner, Error a retry
                        // screen that calls reloadSearch, and only Success shows the filter rows.
                        when (val async = searchInfo) {
                            is Async.Success -> {
                                Column(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalArrangement = Arrangement.Top
                                ) {
                                    SelectableRow(
                                        stringResource(R.string.category),
                                        searchCategoryDisplay ?: stringResource(R.string.all)
                                    ) {
                                        // The Async call gives a nullable value, and the dialog
                                        // opens only when that value is non-null.
                                        searchInfo()?.let { openCategoryDialog(it) }
                                    }
                                    SelectableRow(
                                        stringResource(R.string.location),
                                        searchLocationDisplay ?: stringResource(R.string.all)
                                    ) {
                                        searchInfo()?.let {
                                            // The location dialog also gets the result count and
                                            // whether it is truncated, so it can show them without
                                            // reading state itself.
                                            openLocationDialog(it, count ?: 0, isTruncated ?: false)
                                        }
                                    }
                                    Spacer(modifier = Modifier.height(16.dp))
                                    TangramTheme {
                                        // The in-body search button hides while search mode is on.
                                        // Its loading flag is fixed at false because it only
                                        // renders inside the Success branch.
                                        AnimatedVisibility(visible = !searchStarted) {
                                            TGButtonPrimary(
                                                modifier = Modifier
                                                    .testTag("JobSearchButton")
                                                    .fillMaxWidth()
                                                    .padding(16.dp)
                                                    .height(48.dp),
                                                text = if (hasFilters) {
                                                    stringResource(R.string.see_jobs, count ?: 0)
                                                } else {
                                                    stringResource(R.string.see_all_jobs)
                                                },
                                                isLoading = false,
                                                onClick = onSeeAllJobs
                                            )
                                        }
                                    }
                                    Spacer(modifier = Modifier.height(24.dp))
                                    // Picking a recent search goes straight to
                                    // onRecentSearchClicked; the screen does not change
                                    // searchStarted for it.
                                    RecentSearchSection(
                                        recentSearches,
                                        onSearch = viewModel::onRecentSearchClicked
                                    )
                                }
                            }
                            is Async.Error -> JobsDefaultErrorScreen(
                                onRetry = {
                                    viewModel.reloadSearch()
                                }
                            )
                            is Async.Uninitialized -> {/* nothing to do here*/
                            }
                            is Async.Loading -> Column(
                                modifier = Modifier
                                    .fillMaxSize(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // The spinner fills the content area and uses the theme's primary
                                // colour.
                                CircularProgressIndicator(color = TangramTheme.colors.TGPrimary)
                            }
                        }
                        // This overlay comes after the branch, so it is drawn on top of the body.
                        // Its height fraction is 1f in search mode, which covers the body with an
                        // opaque background, and 0f otherwise. animateContentSize sits before
                        // fillMaxHeight, so the change between the two heights is animated.
                        Box(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .background(TangramTheme.colors.TGBackgroundColor)
                                .animateContentSize()
                                .fillMaxWidth()
                                .fillMaxHeight(if (searchStarted) 1f else 0f),
                        ) {
                            SuggestionsBox(
                                suggestions = suggestions,
                                onSelect = {
                                    // Closes the search shortly after a suggestion is picked
                                    scope.launch {
                                        // launch returns at once, so onSuggestionSelection runs
                                        // before this delay ends. About 100 ms later searchStarted
                                        // becomes false, the overlay collapses and the buttons
                                        // switch over.
                                        delay(100)
                                        viewModel.setSearchStarted(false)
                                    }
                                    viewModel.onSuggestionSelection(it)
                                },
                            )
                        }
                    }
                }
            )

            // This runs once each time the message changes, not on every recomposition.
            // The message is cleared only after showSnackbar returns, that is after the snackbar
            // is dismissed or times out.
            LaunchedEffect(snackBarMessage) {
                // If a new message arrives while one is still showing, the key change cancels this
                // effect before it clears the old message, and a new effect shows the new text.
                snackBarMessage?.let { newText ->
                    snackbarHostState.showSnackbar(newText)
                    // Clearing sets the key back to null, so the same text posted later counts as
                    // a change and is shown again.
                    viewModel.clearSnackMessage()
                }
            }
        }
    }
}
