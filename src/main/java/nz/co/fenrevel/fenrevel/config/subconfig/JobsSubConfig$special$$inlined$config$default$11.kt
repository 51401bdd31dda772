/*
 * Holds the restart, experimental and display facts for one setting behind the three metadata
 * interfaces, with the group worked out from the given registry.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class `JobsSubConfig$special$$inlined$config$default$11`(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * Taken from the registry only once, when the object is built, and the registry is not stored;
     * if qualifiedGroup is null the group is the empty string.
     */
    override val group: String = registry.qualifiedGroup.orEmpty()
}
