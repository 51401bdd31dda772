/*
 * Declares the single callback a watchlist row invokes when the user taps it.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.watchlist

interface WatchlistClickListener {
    fun watchlistClicked()
}
