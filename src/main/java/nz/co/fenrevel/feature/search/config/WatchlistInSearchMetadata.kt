package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

/**
 * This describes enable_watchlist_from_search, which defaults to on.
 */
@Instrumented
class WatchlistInSearchMetadata (config: SearchSubConfig) :
    RestartMetadata,
    DisplayMetadata,
    ExperimentalFeatureMetadata {
    /**
     * This falls back to an empty group when the config has no qualified group.
     */
    override val group: String = config.qualifiedGroup ?: ""
    override val description: String = "Whether watchlisting from search results is available to the current user"
    override val title: String = "Watchlist in Search"
    override val requiresRestart: Boolean = false
    override val isExperimentalFeature: Boolean = false
}
