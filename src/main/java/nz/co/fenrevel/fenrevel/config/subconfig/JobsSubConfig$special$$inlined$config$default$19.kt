/*
 * Carries restart, experimental and display metadata for one setting in a single object, with the
 * group derived from the registry handed to the constructor.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class `JobsSubConfig$special$$inlined$config$default$19`(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * Evaluated once at creation, not on each read; the registry is not held, and a null
     * qualifiedGroup turns into an empty string.
     */
    override val group: String = registry.qualifiedGroup.orEmpty()
}
