/*
 * Builds the jobs keyword search screen. It reads several slices of JobsSearchFilterState from the
 * view model and draws a top bar with back and done actions over a search bar. Below them, the
 * body depends on searchInfoAsync: a spinner, recent searches, an error screen with reload, or
 * nothing. A suggestions panel overlays the body from the bottom and grows to full height only
 * while searchStarted is true. User input goes into the view model, and navigation leaves through
 * the three callbacks; both done paths clear searchStarted before calling onDone.
 */
package nz.co.fenrevel.jobs.home.compose.search

import androidx.compose.animation.animateContentSize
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
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.jobs.home.JobsSearchFilterCellViewModel
import nz.co.fenrevel.jobs.home.JobsSearchFilterState
import nz.co.fenrevel.jobs.home.R
import nz.co.fenrevel.jobs.home.compose.RecentSearchSection
import nz.co.fenrevel.jobs.home.compose.landing.JobsDefaultErrorScreen
import nz.co.fenrevel.search.info.SearchInfoJobs
import nz.co.fenrevel.search.suggestions.data.SuggestionState
import nz.co.fenrevel.search.suggestions.data.SuggestionType
import nz.co.fenrevel.search.suggestions.ui.SuggestionsBox
import nz.co.fenrevel.fenrevel.ui.searchbar.SearchBar
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.buttons.TGButtonText
import nz.norbenex.compose.snackbars.TGSnackBarHost
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.TangramVersion
import nz.norbenex.compose.theme.tempcolors.backgroundColor

/**
 * The caller owns navigation through onBackPress, onDone and onSuggestionSelected, while all
 * search state is read from viewModel. onSuggestionSelected defaults to a no-op, so without it a
 * suggestion click only updates the view model.
 */
@Composable
fun JobsKeywordSearchScreen(
    viewModel: JobsSearchFilterCellViewModel,
    onBackPress: () -> Unit,
    onDone: () -> Unit,
    onSuggestionSelected: () -> Unit = {}
) {
    // This scope is tied to this composition, so a coroutine launched on a suggestion click is
    // cancelled if the screen leaves composition before its delay ends.
    val scope = rememberCoroutineScope()
    // Each of these reads one property of JobsSearchFilterState through the view model's
    // lifecycle-aware collector; the by delegation gives plain locals holding the current value.
    val searchInfoAsync: Async<SearchInfoJobs> by viewModel.collectAsStateWithLifecycle(
        JobsSearchFilterState::searchInfoAsync
    )
    val suggestionStates: Map<SuggestionType, List<SuggestionState>> by viewModel.collectAsStateWithLifecycle(
        JobsSearchFilterState::suggestionStates
    )
    // searchKeyword may be null and is turned into an empty query for the search bar below.
    val searchKeyword by viewModel.collectAsStateWithLifecycle(JobsSearchFilterState::searchKeyword)
    val recentSearches by viewModel.collectAsStateWithLifecycle(JobsSearchFilterState::recentSearches)
    // searchStarted alone decides whether the suggestions overlay has any height.
    val searchStarted by viewModel.collectAsStateWithLifecycle(JobsSearchFilterState::searchStarted)

    val scaffoldState = rememberScaffoldState()
    // This is the host handed to TGSnackBarHost; it is separate from the host inside
    // scaffoldState.
    val snackbarHostState = remember { SnackbarHostState() }
    // TangramTheme.colors used below resolve against this V2 theme, so they must stay inside this
    // block.
    TangramTheme(TangramVersion.V2) {
        TGSurface {
            Scaffold(
                scaffoldState = scaffoldState,
                backgroundColor = backgroundColor(),
                topBar = {
                    Column(
                        Modifier
                            .statusBarsPadding()
                            .background(TangramTheme.colors.TGSurface)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The done action and the search bar's onSearch run the same two steps in
                        // the same order, so pressing either ends a search the same way.
                        TGTopAppBar(
                            title = stringResource(R.string.search_header),
                            modifier = Modifier,
                            navigationIcon = {
                                IconButton(onClick = onBackPress) {
                                    Icon(
                                        imageVector = Icons.Filled.ArrowBack,
                                        contentDescription = null
                                    )
                                }
                            },
                            actions = {
                                TGButtonText(text = stringResource(R.string.done)) {
                                    // Clearing searchStarted first collapses the suggestions
                                    // overlay in state before the caller navigates away.
                                    viewModel.setSearchStarted(false)
                                    onDone()
                                }
                            }
                        )
                        // onClear sends an empty string through the same view model call as
                        // typing, so clearing and deleting every character behave alike;
                        // onSearchStart does nothing, so this bar never sets searchStarted itself.
                        SearchBar(
                            modifier = Modifier.padding(
                                start = 16.dp,
                                end = 16.dp,
                                bottom = 16.dp
                            ),
                            query = searchKeyword ?: "",
                            placeholderResId = R.string.search_within_jobs,
                            onClear = { viewModel.onSearchKeywordEntered("") },
                            onSearchStart = {},
                            onValueChange = { viewModel.onSearchKeywordEntered(it) },
                            onSearch = {
                                viewModel.setSearchStarted(false)
                                onDone()
                            },
                            imeAction = ImeAction.Done
                        )
                        TGDivider()
                    }
                },
                snackbarHost = {
                    TGSnackBarHost(
                        snackbar = { data -> Snackbar(data) },
                        snackbarHostState = snackbarHostState
                    )
                }
            ) { padding ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(padding),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Uninitialized draws nothing here, which leaves only the overlay in the Box.
                    when (searchInfoAsync) {
                        is Async.Loading -> Column(
                            modifier = Modifier
                                .fillMaxSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The spinner column fills the whole padded area, so the indicator
                            // sits in its centre.
                            CircularProgressIndicator(color = TangramTheme.colors.TGPrimary)
                        }
                        is Async.Success -> Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Spacer(modifier = Modifier.height(24.dp))
                            // Recent searches appear only once searchInfoAsync is Success, and
                            // each click goes straight to onRecentSearchClicked.
                            RecentSearchSection(
                                recentSearches,
                                viewModel::onRecentSearchClicked
                            )
                        }
                        is Async.Error -> {
                            // The retry action on the error screen asks the view model to reload,
                            // which can move searchInfoAsync back through Loading.
                            JobsDefaultErrorScreen {
                                viewModel.reloadSearch()
                            }
                        }
                        is Async.Uninitialized -> { }
                    }
                    // The overlay is aligned to the bottom and takes a height fraction of 1 or 0.
                    // For example, when searchStarted is false it has zero height and hides the
                    // suggestions, and when it is true it covers the whole padded Box.
                    // animateContentSize comes before fillMaxHeight in the chain, so that size
                    // change is animated.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .background(TangramTheme.colors.TGBackgroundColor)
                            .animateContentSize()
                            .fillMaxWidth()
                            .fillMaxHeight(if (searchStarted) 1f else 0f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The view model receives the clicked suggestion at once, and the caller
                        // is told only after the delay runs in scope.
                        SuggestionsBox(suggestionStates) { suggestionClicked ->
                            viewModel.onSuggestionSelection(suggestionClicked)
                            scope.launch {
                                // Notify the caller after a short delay
                                delay(100)
                                onSuggestionSelected.invoke()
                            }
                        }
                    }
                }
            }
        }
    }
}
