package nz.co.fenrevel.watchlist.data.network.model

/**
 * The base address of the REST API that the watchlist module calls.
 */
data class WatchlistAPIEnvironment(val url: String)
