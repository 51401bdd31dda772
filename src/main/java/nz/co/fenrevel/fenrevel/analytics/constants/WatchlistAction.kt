/*
 * Sealed set of watchlist gestures, each reported as its value string.
 */
package nz.co.fenrevel.fenrevel.analytics.constants

sealed class WatchlistAction(val value: String) {

    object Swipe : WatchlistAction("swipe")

    object Tap : WatchlistAction("tap")

}
