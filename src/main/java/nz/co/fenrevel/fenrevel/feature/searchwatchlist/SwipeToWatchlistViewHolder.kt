/*
 * Declares what a view holder must provide to support swipe-to-watchlist toggling.
 */
package nz.co.fenrevel.fenrevel.feature.searchwatchlist

interface SwipeToWatchlistViewHolder {
    fun onActiveStateToggled()
    fun isActive(): Boolean
    fun isSwipingEnabled(): Boolean
    fun unbind()
}
