/*
 * Carries the restart flag, experimental flag, title and description it receives, with its group
 * taken from a registry.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class MarketplaceSubConfigSpecialConfigDefault35(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {

    /**
     * Fixed at construction from the registry; a missing qualifiedGroup leaves an empty string
     * rather than null.
     */
    override val group = registry.qualifiedGroup.orEmpty()
}
