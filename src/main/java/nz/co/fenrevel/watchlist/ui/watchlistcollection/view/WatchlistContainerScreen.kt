/*
 * Shows a modal bottom sheet that invites the user to join a shared collection, plus a snackbar
 * for join failures. The Async share-summary result decides both whether the sheet is open and
 * what it holds: Success or Error opens it, while Loading and Uninitialized keep it hidden. A
 * watcher on the sheet's settled value reports a decline and calls onDismiss when the sheet comes
 * to rest hidden while the result is a Success. A separate effect shows the join-error snackbar
 * each time shouldShowJoinError turns true, and then calls onJoinErrorShown.
 */
package nz.co.fenrevel.watchlist.ui.watchlistcollection.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.watchlist.analytics.WatchlistCollectionAction
import nz.co.fenrevel.watchlist.data.network.model.ShareSummaryResponse
import nz.co.fenrevel.watchlist.ui.collectionlist.view.JoinCollectionBottomSheet
import nz.co.fenrevel.watchlist.ui.collectionlist.view.JoinCollectionBottomSheetState
import nz.co.fenrevel.watchlist.ui.collectionlist.view.WatchlistJoinCollectionSnackbar
import nz.co.fenrevel.watchlist.ui.collectionlist.view.WatchlistJoinSnackbarState
import nz.co.fenrevel.watchlist.ui.theme.WatchlistTheme
import nz.norbenex.compose.bottomsheet.TGBottomSheet
import nz.norbenex.compose.snackbars.TGSnackBarHost

@ExperimentalMaterialApi
@Composable
fun WatchlistContainerScreen(
    shareSummaryResponse: Async<ShareSummaryResponse>,
    shouldShowJoinError: Boolean,
    onJoinCollection: () -> Unit,
    onDismiss: () -> Unit,
    onTrackInvitationResponse: (action: WatchlistCollectionAction) -> Unit,
    onJoinErrorShown: () -> Unit,
) {
    // With skipHalfExpanded set, show() opens the sheet straight to Expanded rather than stopping
    // half way.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // remember keeps one host across recompositions, so a snackbar already queued is not lost when
    // the screen recomposes.
    val snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // For example, a result that moves from Loading to Success flips this from false to true, and
    // the effect below then animates the sheet open.
    val shouldShowSheet =
        shareSummaryResponse is Async.Success || shareSummaryResponse is Async.Error
    // The effect is keyed on the boolean, not the response, so it restarts only when the flag
    // flips; Success followed by Error keeps the sheet open without calling show() again.
    LaunchedEffect(shouldShowSheet) {
        if (shouldShowSheet) {
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
        }
    }

    //Track when bottom sheet closes unaccepted
    val currentShareSummaryResponse = rememberUpdatedState(shareSummaryResponse)
    LaunchedEffect(Unit) {
        // Only a move of the sheet emits; the latest response is read when it lands, so a response
        // that arrives while the sheet is still hidden is not taken for a decline.
        snapshotFlow { modalBottomSheetState.currentValue }
            .drop(1) // Drop the first value as it's not a change, it's the initial values
            .collect { sheetValue ->
                if (sheetValue == ModalBottomSheetValue.Hidden && currentShareSummaryResponse.value is Async.Success) {
                    // The decline is reported before onDismiss, so tracking happens even if the
                    // caller tears the screen down in onDismiss.
                    onTrackInvitationResponse(WatchlistCollectionAction.DeclineInvitation)
                    onDismiss()
                }
            }
    }

    // The snackbar runs in the composition scope rather than in this effect's own scope, so it
    // keeps running if the flag flips back to false before it ends; that restart would otherwise
    // cancel it.
    LaunchedEffect(shouldShowJoinError) {
        if (shouldShowJoinError) {
            scope.launch {
                snackbarHostState.showJoinErrorSnackbar {
                    onJoinErrorShown()
                }
            }
        }
    }

    WatchlistTheme {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The when yields a sheet state or null, and only a non-null state is drawn, so
            // Uninitialized leaves the sheet body empty. The trailing empty lambda is the screen
            // content behind the sheet.
            TGBottomSheet(state = modalBottomSheetState, sheetContent = {
                when (shareSummaryResponse) {
                    is Async.Loading ->
                        JoinCollectionBottomSheetState.Loading

                    is Async.Success ->
                        if (shareSummaryResponse.invoke().success &&
                            shareSummaryResponse.invoke().collection != null
                        ) {
                            // The !! calls rely on the null check just above. A Success whose
                            // success flag is false or whose collection is null falls to the Error
                            // state instead.
                            JoinCollectionBottomSheetState.Invite(
                                collectionName = shareSummaryResponse.invoke().collection!!.collectionName,
                                ownerName = shareSummaryResponse.invoke().collection!!.ownerName,
                                onJoinCollection = {
                                    onTrackInvitationResponse(WatchlistCollectionAction.AcceptInvitation)
                                    onJoinCollection()
                                },
                                onDismiss = {
                                    onTrackInvitationResponse(WatchlistCollectionAction.DeclineInvitation)
                                    scope.launch {
                                        // hide() suspends while the sheet animates, so it is
                                        // launched; onDismiss runs at once and does not wait for
                                        // the sheet to close.
                                        modalBottomSheetState.hide()
                                    }
                                    onDismiss()
                                }
                            )
                        } else {
                            JoinCollectionBottomSheetState.Error {
                                scope.launch {
                                    modalBottomSheetState.hide()
                                }
                                // This path tracks nothing itself; it only closes the sheet and
                                // dismisses.
                                onDismiss()
                            }
                        }

                    is Async.Error ->
                        JoinCollectionBottomSheetState.Error {
                            scope.launch {
                                modalBottomSheetState.hide()
                            }
                            onDismiss()
                        }

                    is Async.Uninitialized -> null
                }?.let { state ->
                    JoinCollectionBottomSheet(state)
                }
            }) {}
            // The snackbar sits at the bottom of the full-size box, over the sheet. Its action
            // calls onJoinCollection again, with no AcceptInvitation tracked on this path.
            TGSnackBarHost(
                modifier = Modifier.align(Alignment.BottomCenter),
                snackbarHostState = snackbarHostState,
                snackbar = {
                    WatchlistJoinCollectionSnackbar(
                        state = WatchlistJoinSnackbarState.Error {
                            onJoinCollection()
                        })
                },
            )
        }
    }
}
