/*
 * Bundles fixed restart, experimental-feature and display values for one config entry, with its
 * group taken from the registry once at construction.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class `MarketplaceSubConfig$special$$inlined$config$default$75`(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry,
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * Evaluated once when built; a null qualifiedGroup yields an empty string, so group is never
     * null.
     */
    override val group: String = registry.qualifiedGroup ?: ""
}
