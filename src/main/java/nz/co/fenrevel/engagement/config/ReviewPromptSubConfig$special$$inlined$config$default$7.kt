/*
 * Carries one config entry's restart, experimental-feature and display metadata: four constructor
 * values pass straight through, and the group comes from the registry.
 */
package nz.co.fenrevel.engagement.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class `ReviewPromptSubConfig$special$$inlined$config$default$7`(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * Read once at construction; a null qualifiedGroup yields an empty string, so group is never
     * null.
     */
    override val group: String = registry.qualifiedGroup.orEmpty()
}
