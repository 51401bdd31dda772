/*
 * Bundles one setting's restart need, experimental status and display text into a single object
 * for the three metadata interfaces, with the group taken from a registry.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class `JobsSubConfig$special$$inlined$config$default$25`(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * Fixed at construction because only the constructor sees the registry; if qualifiedGroup is
     * null, the group is the empty string.
     */
    override val group: String = registry.qualifiedGroup.orEmpty()
}
