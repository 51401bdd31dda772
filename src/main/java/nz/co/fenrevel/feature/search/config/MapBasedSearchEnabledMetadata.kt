/*
 * Declares metadata for the remote-config switch for map-based search on the property results
 * page: a display title and description, plus flags stating that no restart is needed and that the
 * feature is not experimental.
 */
package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class MapBasedSearchEnabledMetadata(config: PropertySearchSubConfig) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * Fixed at construction; empty when qualifiedGroup is null.
     */
    override val group = config.qualifiedGroup ?: ""
    override val description: String
        get() = "If enabled, map based search will show on the property srp."
    override val title: String
        get() = "Whether the Map based search is enabled"
    override val requiresRestart: Boolean
        get() = false
    override val isExperimentalFeature: Boolean
        get() = false
}
