/*
 * Renders a seller's list of open offers from two asynchronous results: a summary and the offers
 * themselves. The screen shows a blocking spinner while either result is loading, an alert if
 * either fails, and otherwise a scrolling list. Accepting or declining an offer is reported back
 * through its own two results. A false result raises a toast, an error raises an alert, and
 * loading puts a touch-blocking spinner over the list. Pull-to-refresh is driven by the
 * caller-supplied refreshing flag and onRefresh callback.
 */
package nz.co.fenrevel.koru.listingdetails.view.layout.offers

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.koru.listingdetails.R
import nz.co.fenrevel.koru.listingdetails.view.layout.UnrecoverableErrorAlert
import nz.co.fenrevel.koru.listingdetails.viewmodel.SellerOffersState
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

/**
 * Screen entry point; callers own all state and pass it in, so this function only maps the Async
 * values to what is drawn.
 */
@OptIn(ExperimentalMaterialApi::class)
@Suppress("LongMethod")
@Composable
fun SellerOffersScreen(
    modifier: Modifier = Modifier,
    offerSummary: Async<SellerOffersState.OfferSummary>,
    openOffers: Async<List<SellerOffersState.Offer>>,
    onSummaryErrorDismiss: () -> Unit,
    onAcceptDeclineErrorDismiss: () -> Unit,
    onOfferDeclined: (String) -> Unit,
    onOfferAccepted: (String) -> Unit,
    onRefresh: () -> Unit,
    offerAcceptState: Async<Boolean>,
    offerDeclineState: Async<Boolean>,
    refreshing: Boolean = false,
) {
    // Built from the caller's refreshing flag, so the indicator spins only while the caller
    // reports a refresh in progress.
    val pullRefreshState = rememberPullRefreshState(refreshing, onRefresh)
    TangramTheme {
        // The padding keeps content clear of the navigation bar and cutouts, but excludes the
        // status bar so the surface can draw beneath it.
        Scaffold(
            modifier =
            modifier.padding(
                WindowInsets.safeDrawing
                    .exclude(WindowInsets.statusBars)
                    .asPaddingValues(),
            ),
            scaffoldState = rememberScaffoldState(),
            backgroundColor = TangramTheme.colors.TGSurface,
        ) { contentPadding ->
            Box(
                Modifier.fillMaxSize().testTag("PullRefreshBox").pullRefresh(pullRefreshState)
                    .padding(contentPadding),
            ) {
                // The full-screen spinner is suppressed while refreshing, so a pull-to-refresh
                // that reloads the data shows only the top indicator rather than blanking the
                // screen.
                if (!refreshing &&
                    (
                        openOffers is Async.Loading || openOffers is Async.Uninitialized ||
                            offerSummary is Async.Loading || offerSummary is Async.Uninitialized
                        )
                ) {
                    LoadingIndicator()
                } else if (offerSummary is Async.Error || openOffers is Async.Error) {
                    // An error in either result takes priority over partial data and routes
                    // dismissal to onSummaryErrorDismiss.
                    UnrecoverableErrorAlert(onSummaryErrorDismiss)
                } else {
                    // The list is drawn only when both results succeeded; any other combination
                    // reaching this branch draws no body.
                    if (offerSummary is Async.Success && openOffers is Async.Success) {
                        YourOffersBody(
                            openOffers = openOffers,
                            offerSummary = offerSummary,
                            onOfferDeclined = onOfferDeclined,
                            onOfferAccepted = onOfferAccepted,
                        )
                    }
                }
                // Placed after the content in the Box so it draws on top of the list.
                PullRefreshIndicator(
                    refreshing = refreshing,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                    backgroundColor = TangramTheme.colors.TGSurface,
                )
                // As a when, at most one branch runs, so an Error is never alerted in the same
                // pass as a false result.
                when {
                    // The toast is shown once when either state turns false, not again on each
                    // recomposition. A false result
                    // shows a toast, while an Error shows the blocking alert; a false value is
                    // checked first.
                    offerDeclineState.invoke() == false || offerAcceptState.invoke() == false -> {
                        // Context and string are read here because the LaunchedEffect block below
                        // is not composable.
                        val context = LocalContext.current
                        val message = stringResource(id = R.string.accept_decline_error_message)
                        // Keyed on both state objects, the effect restarts and shows a new toast
                        // only when one of them is replaced.
                        LaunchedEffect(offerDeclineState, offerAcceptState) {
                            Toast.makeText(
                                context,
                                message,
                                Toast.LENGTH_LONG,
                            ).show()
                        }
                    }
                    // Dismissal goes to onAcceptDeclineErrorDismiss, separate from the summary
                    // error path.
                    offerAcceptState is Async.Error || offerDeclineState is Async.Error -> UnrecoverableErrorAlert(
                        onAcceptDeclineErrorDismiss,
                    )
                }
                // Drawn last so the overlay covers the list and blocks taps while an accept or
                // decline is in flight.
                if (offerDeclineState is Async.Loading || offerAcceptState is Async.Loading) {
                    LoadingIndicator()
                }
            }
        }
    }
}

/**
 * Declared on BoxScope because matchParentSize and align only exist inside a Box.
 */
@Composable
internal fun BoxScope.LoadingIndicator() {
    // Consumes touches so the content underneath can't be interacted with while loading
    Box(Modifier.matchParentSize().pointerInput(Unit) {})
    // The content description gives the spinner a text that accessibility services and UI tests
    // can find.
    CircularProgressIndicator(
        modifier =
        Modifier
            .size(64.dp)
            .fillMaxWidth()
            .align(Alignment.Center)
            .semantics { contentDescription = "Loading..." },
        color = LocalTangramColors.current.TGPrimary,
    )
}

/**
 * Takes Success types, so invoking them yields the loaded values directly.
 */
@Composable
private fun YourOffersBody(
    openOffers: Async.Success<List<SellerOffersState.Offer>>,
    offerSummary: Async.Success<SellerOffersState.OfferSummary>,
    onOfferDeclined: (String) -> Unit,
    onOfferAccepted: (String) -> Unit,
) {
    // Remembered so the scroll position survives recomposition, for example after an offer is
    // removed.
    val lazyListState = rememberLazyListState()

    LazyColumn(
        modifier =
        Modifier
            .fillMaxSize()
            .background(color = TangramTheme.colors.TGSurface)
            .testTag("ActiveOffersLazyColumn"),
        state = lazyListState,
        contentPadding = PaddingValues(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With no open offers, only the empty view shows and the summary is hidden.
        if (openOffers().isEmpty()) {
            item {
                OffersEmptyView()
            }
        } else {
            item {
                OfferSummaryView(
                    modifier = Modifier.testTag("OfferSummary"),
                    offerSummary = offerSummary(),
                )
            }

            // Keying by offerId gives each card a stable identity, so animateItem animates
            // insertions and removals. Offer IDs must be unique, because LazyColumn rejects
            // duplicate keys.
            items(
                items = openOffers(),
                key = {
                    it.offerId
                },
            ) { offer ->
                ActiveOfferCard(
                    modifier = Modifier.padding(horizontal = 16.dp).testTag("ActiveOfferCard").animateItem(),
                    offer = offer,
                    onOfferDeclined = onOfferDeclined,
                    onOfferAccepted = onOfferAccepted,
                )
            }
        }
    }
}
