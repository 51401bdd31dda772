package nz.co.fenrevel.fenrevel.integration.watchlistcollection.config

import nz.co.fenrevel.fenrevel.config.subconfig.WatchlistSubConfig
import nz.co.fenrevel.fenrevel.manager.SessionManager
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings

class WatchlistCollectionsConfig(private val config: WatchlistSubConfig, private val sessionManager: SessionManager) :
    WatchlistCollectionsFeatureSettings {
    /**
     * Re-evaluated on every read, so it follows the current member; a null member id is passed
     * through when logged out.
     */
    override val isFeatureEnabled: Boolean
        get() = config.isWatchlistCollectionEnabledForUser(sessionManager.memberId)
}
