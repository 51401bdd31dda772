package nz.co.fenrevel.watchlist.ui.collectionlist.view

/**
 * The result of joining a shared collection, as the snackbar shows it.
 */
sealed class WatchlistJoinSnackbarState {
    data object Success : WatchlistJoinSnackbarState()

    data class Error(val onRetry: () -> Unit) : WatchlistJoinSnackbarState()
}
