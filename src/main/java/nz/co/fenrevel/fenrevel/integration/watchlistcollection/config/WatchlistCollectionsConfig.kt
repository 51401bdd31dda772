/*
 * Answers the watchlist collection feature flags by asking WatchlistSubConfig, passing the current
 * session's member id for every flag except notes. Each property is a custom getter that computes
 * its value on every read. A change of signed-in member or of config therefore shows on the next
 * access without rebuilding this object.
 */
package nz.co.fenrevel.fenrevel.integration.watchlistcollection.config

import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings
import nz.co.fenrevel.watchlist.configuration.WatchlistSubConfig

class WatchlistCollectionsConfig(private val config: WatchlistSubConfig, private val sessionManager: SessionManager) :
    WatchlistCollectionsFeatureSettings {
    override val isFeatureEnabled: Boolean
        get() = config.isWatchlistCollectionEnabledForUser(sessionManager.memberId)

    override val isAllWatchlistCollectionEnabled: Boolean
        get() = config.isAllWatchlistCollectionEnabled(sessionManager.memberId)

    override val isSharedWatchlistEnabled: Boolean
        get() = config.isSharedWatchlistEnabled(sessionManager.memberId)

    /**
     * Unlike the other flags, this one ignores the member id and reads a plain config value, so it
     * is the same for every user.
     */
    override val isCollectionNotesEnabled: Boolean
        get() = config.watchlistCollectionsNotesEnabled

    override val areCollectionRefinementsEnabled: Boolean
        get() = config.areCollectionRefinementsEnabled(sessionManager.memberId)
}
