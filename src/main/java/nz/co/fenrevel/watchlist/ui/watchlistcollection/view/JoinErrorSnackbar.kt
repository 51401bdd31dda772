package nz.co.fenrevel.watchlist.ui.watchlistcollection.view

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState

/**
 * Shows the join error snackbar (the host draws it as WatchlistJoinCollectionSnackbar, so no
 * message is given) and calls [onDismissed] once it has gone.
 */
internal suspend fun SnackbarHostState.showJoinErrorSnackbar(onDismissed: () -> Unit) {
    showSnackbar(message = "", duration = SnackbarDuration.Short)
    onDismissed()
}
