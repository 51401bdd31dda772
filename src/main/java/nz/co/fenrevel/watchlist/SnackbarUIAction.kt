/*
 * Singleton UI action for the snackbar case of a watchlist change.
 */
package nz.co.fenrevel.watchlist

object SnackbarUIAction : WatchlistUIAction()
