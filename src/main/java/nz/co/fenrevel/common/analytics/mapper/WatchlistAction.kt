package nz.co.fenrevel.common.analytics.mapper

/**
 * How a watchlist action was performed, reported as the value string.
 */
sealed class WatchlistAction(val value: String) {
    object Swipe : WatchlistAction("swipe")
    object Tap : WatchlistAction("tap")
}
