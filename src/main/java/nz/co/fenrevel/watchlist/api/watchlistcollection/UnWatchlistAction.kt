package nz.co.fenrevel.watchlist.api.watchlistcollection

object UnWatchlistAction : WatchlistUIAction()
