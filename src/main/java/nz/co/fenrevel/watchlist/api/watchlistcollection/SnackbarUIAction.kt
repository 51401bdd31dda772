package nz.co.fenrevel.watchlist.api.watchlistcollection

object SnackbarUIAction : WatchlistUIAction()
