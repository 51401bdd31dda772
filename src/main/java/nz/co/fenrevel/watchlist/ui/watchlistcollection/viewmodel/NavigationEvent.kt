package nz.co.fenrevel.watchlist.ui.watchlistcollection.viewmodel

import nz.co.fenrevel.watchlist.navigation.ExternalNavigationProvider

/**
 * What the watchlist container shows: the member's collections or the plain watchlist.
 */
sealed class NavigationEvent {

    object CollectionsEvent : NavigationEvent()

    class WatchlistEvent(val navigationProvider: ExternalNavigationProvider) : NavigationEvent()
}
