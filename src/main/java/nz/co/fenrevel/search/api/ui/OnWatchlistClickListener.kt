package nz.co.fenrevel.search.api.ui

/**
 * The search results' watchlist click listener under the name the search modules use; it is the
 * one interface the app builds (nz.co.fenrevel.fenrevel.feature.search.OnWatchlistClickListener).
 */
typealias OnWatchlistClickListener = nz.co.fenrevel.fenrevel.feature.search.OnWatchlistClickListener
