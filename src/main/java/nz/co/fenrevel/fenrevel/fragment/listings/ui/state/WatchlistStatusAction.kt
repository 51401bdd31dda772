package nz.co.fenrevel.fenrevel.fragment.listings.ui.state

/**
 * Set of watchlist actions.
 */
enum class WatchlistStatusAction {
    /**
     * TOGGLE carries no target state, unlike ADD and REMOVE, which name it.
     */
    TOGGLE, ADD, REMOVE
}
