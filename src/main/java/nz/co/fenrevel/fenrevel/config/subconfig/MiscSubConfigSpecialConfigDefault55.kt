/*
 * Stores the given restart flag, experimental flag, title and description as they are. The group
 * name is copied from the registry once, at construction.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class MiscSubConfigSpecialConfigDefault55(
    requiresRestart: Boolean,
    isExperimentalFeature: Boolean,
    title: String,
    description: String,
    registry: ConfigRegistry
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    override val requiresRestart: Boolean = requiresRestart
    override val isExperimentalFeature: Boolean = isExperimentalFeature
    override val title: String = title
    override val description: String = description
    /**
     * Fixed when the object is built rather than recomputed on access. A null qualifiedGroup is
     * turned into an empty string instead.
     */
    override val group: String = registry.qualifiedGroup ?: ""
}
