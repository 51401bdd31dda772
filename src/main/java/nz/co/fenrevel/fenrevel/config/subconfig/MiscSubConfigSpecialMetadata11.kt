/*
 * Bundles one config entry's restart flag, experimental-feature flag, title and description into a
 * single object that satisfies the restart, display and experimental metadata interfaces at once.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
internal class MiscSubConfigSpecialMetadata11(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * Resolved once at construction from the registry's qualifiedGroup, with a null group becoming
     * an empty string; the registry itself is not retained afterwards.
     */
    override val group: String = registry.qualifiedGroup ?: ""
}
