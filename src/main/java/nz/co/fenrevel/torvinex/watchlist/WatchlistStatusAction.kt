package nz.co.fenrevel.torvinex.watchlist

/**
 * Enum which represents the type of action to apply when updating the watchlist status
 *
 * @param TOGGLE Indicates the operation should be toggled (add if unwatchlisted, remove if watchlisted)
 * @param ADD Forces the toggle operation to ADD the entry to the watchlist
 * @param REMOVE Forces the toggle operation to REMOVE the entry from the watchlist
 */
enum class WatchlistStatusAction { TOGGLE, ADD, REMOVE }
