package nz.co.fenrevel.fenrevel.feature.mytrademe

/**
 * Notified when the watchlist switches between filling the view
 * and being shown as a sidebar beside a detail view
 */
interface WatchlistTabProvider {
    /**
     * True when the watchlist shrinks to the sidebar, false when it fills the view again.
     */
    fun onSidebarModeChanged(enter: Boolean)
}
