package nz.co.fenrevel.watchlist

/**
 *  Types of UI Action given the user interacts with watchlist
 */

sealed class WatchlistUIAction
