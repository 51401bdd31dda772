package nz.co.fenrevel.watchlist.configuration

/**
 * Which parts of the watchlist collections feature are on for the current member.
 */
interface WatchlistCollectionsFeatureSettings {
    val isFeatureEnabled: Boolean
    val isAllWatchlistCollectionEnabled: Boolean
    val isSharedWatchlistEnabled: Boolean
    val isCollectionNotesEnabled: Boolean
    val areCollectionRefinementsEnabled: Boolean
}
