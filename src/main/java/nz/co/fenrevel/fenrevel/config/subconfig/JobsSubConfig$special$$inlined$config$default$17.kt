/*
 * Combines a setting's restart need, experimental status, title and description into one value for
 * all three metadata interfaces, with the group read from a registry.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class `JobsSubConfig$special$$inlined$config$default$17`(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * Captured once during construction, and the registry reference is dropped afterwards; when
     * qualifiedGroup is null the empty string is used.
     */
    override val group: String = registry.qualifiedGroup.orEmpty()
}
