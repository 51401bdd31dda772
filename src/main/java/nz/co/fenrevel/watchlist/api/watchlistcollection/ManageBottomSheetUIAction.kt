package nz.co.fenrevel.watchlist.api.watchlistcollection

object ManageBottomSheetUIAction : WatchlistUIAction()
