package nz.co.fenrevel.torvinex.watchlist

/**
 * Class representing the action that caused the user to interact with the watchlist
 * functionality, to help provide context for subsequent analytics and logging
 */
sealed class WatchlistAction(val value: String) {
    /**
     * User interacted by tapping the relevant interface component
     */
    object Tap : WatchlistAction("tap")

    /**
     * User interacted by swiping an interface component
     */
    object Swipe : WatchlistAction("swipe")
}
