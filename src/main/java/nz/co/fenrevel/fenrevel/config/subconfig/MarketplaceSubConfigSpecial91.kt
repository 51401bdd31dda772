/*
 * Bundles restart, experimental-feature and display metadata for a config entry, storing flags,
 * title and description as passed and deriving the group.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class MarketplaceSubConfigSpecial91(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {

    /**
     * Read once at construction from the registry; a null qualified group becomes an empty string,
     * so group stays non-null.
     */
    override val group: String = registry.qualifiedGroup ?: ""
}
