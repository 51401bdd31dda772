/*
 * Renders a screen that lists jobs from an Async listings state, inside a themed scaffold with a
 * back-arrow top bar, a snackbar host and a pull-to-refresh box. Loading shows a loading screen.
 * An error, or a success with no listings, shows an error screen whose retry calls onRefresh. A
 * success with listings goes to a lazy column of cards. The refreshing flag is remembered per
 * jobsList value, so each new state resets it. Snackbar messages are shown from a LaunchedEffect
 * and handed back through clearSnack once the snackbar ends.
 */
package nz.co.fenrevel.jobs.see.all.screen.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.launch

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.jobs.see.all.screen.data.JobsSeeAllListings
import nz.co.fenrevel.jobs.see.all.screen.ui.JobsSeeAllSnackbarMessages
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.snackbars.TGSnackBarHost
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun JobsSeeAllScreen(
    title: String,
    jobsList: Async<JobsSeeAllListings?>,
    messages: JobsSeeAllSnackbarMessages?,
    onBackPress: () -> Unit,
    onItemClick: (String) -> Unit,
    onWatchListClick: (String) -> Unit,
    clearSnack: () -> Unit,
    onRefresh: () -> Unit
) {
    // Reset whenever a new list state arrives
    val refreshing = remember(jobsList) {
        // The flag starts true only when the new state is Loading; for Uninitialized, Success or
        // Error it starts false and becomes true only when the user pulls.
        mutableStateOf(jobsList is Async.Loading)
    }
    // A pull sets the flag to true before calling onRefresh, so the state reports a refresh until
    // a new jobsList value makes remember build a fresh flag.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = refreshing.value,
        onRefresh = {
            refreshing.value = true
            onRefresh()
        }
    )
    TangramTheme {
        TGSurface {
            val snackBarHostState = remember { SnackbarHostState() }
            val coroutineScope = rememberCoroutineScope()
            Scaffold(
                modifier = Modifier.statusBarsPadding(),
                topBar = {
                    TGTopAppBar(
                        title = title,
                        navigationIcon = {
                            IconButton(
                                content = { Icon(Icons.Default.ArrowBack, "Back") },
                                onClick = onBackPress
                            )
                        }
                    )
                },
                snackbarHost = {
                    TGSnackBarHost(snackbarHostState = snackBarHostState)
                },
                backgroundColor = TangramTheme.colors.TGSurface
            ) { scaffoldPadding ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(scaffoldPadding)
                        .pullRefresh(pullRefreshState),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Uninitialized puts no content in the box, so only the pull indicator is
                    // present.
                    when (jobsList) {
                        is Async.Uninitialized -> {} // Do nothing
                        is Async.Loading -> JobsSeeAllPageLoadingScreen()
                        is Async.Success -> {
                            val listings = jobsList.invoke()
                            // A success carrying null, or listings whose list is null, is handled
                            // like an error, so the user gets the retry screen rather than an
                            // empty page.
                            if (listings?.listings == null) {
                                JobsSeeAllPageErrorScreen { onRefresh() }
                            } else {
                                with(listings) {
                                    // Inside with, this is the non-null JobsSeeAllListings, which
                                    // is passed on together with both click callbacks.
                                    JobsSeeAllPage(this, onItemClick, onWatchListClick)
                                }
                            }
                        }
                        is Async.Error -> {
                            JobsSeeAllPageErrorScreen { onRefresh() }
                        }
                    }
                    PullRefreshIndicator(
                        refreshing = false,
                        state = pullRefreshState,
                        modifier = Modifier.align(Alignment.TopCenter),
                        backgroundColor = TangramTheme.colors.TGSurface,
                    )
                }

                if (messages != null) {
                    // The text is resolved here, during composition, because stringResource is
                    // composable and cannot be called inside the effect's coroutine.
                    val message = stringResource(messages.stringRes)
                    // Keyed on messages, so the snackbar is shown once per message; a different
                    // message cancels the current snackbar and shows the new one.
                    LaunchedEffect(messages) {
                        launch {
                            // showSnackbar suspends until the snackbar is dismissed or its action
                            // is performed. Both results call clearSnack, which lets the caller
                            // drop the message, so this block leaves composition on the next pass.
                            when (snackBarHostState.showSnackbar(message)) {
                                SnackbarResult.Dismissed, SnackbarResult.ActionPerformed -> clearSnack()
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun JobsSeeAllPage(listings: JobsSeeAllListings, onItemClick: (String) -> Unit, onWatchListClick: (String) -> Unit) {
    // spacedBy(1.dp) puts a one dp gap between neighbouring cards, with none before the first card
    // or after the last.
    LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(1.dp)) {
        // Each summary in listings.listings becomes one card, and a card click or watchlist click
        // reports through the same callbacks the screen received.
        items(listings.listings) { summary ->
            with(summary) {
                JobsSeeAllCard(modifier = Modifier, listing = this, onClick = onItemClick, onWatchListClick = onWatchListClick)
            }
        }
    }
}
