/*
 * Bundles one setting's restart flag, experimental-feature flag, title and description into a
 * single object that meets all three metadata interfaces, with its group taken from the registry
 * passed in.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class `JobsSubConfig$special$$inlined$config$default$1`(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * The group is read once at construction and the registry is not kept, so later registry
     * changes do not show here; a null qualifiedGroup becomes an empty string.
     */
    override val group: String = registry.qualifiedGroup.orEmpty()
}
