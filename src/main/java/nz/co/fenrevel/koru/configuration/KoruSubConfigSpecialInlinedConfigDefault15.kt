/*
 * Bundles one config entry's restart flag, experimental flag, title and description as values
 * fixed at construction. One object can then be passed wherever any of the three metadata
 * interfaces is expected.
 */
package nz.co.fenrevel.koru.configuration

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

// Restart, display and experiment metadata of a config entry; the group falls back to "".
@Instrumented
public class KoruSubConfigSpecialInlinedConfigDefault15(
    requiresRestart: Boolean,
    isExperimentalFeature: Boolean,
    title: String,
    description: String,
    registry: ConfigRegistry,
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    override val requiresRestart = requiresRestart
    override val isExperimentalFeature = isExperimentalFeature
    override val title = title
    override val description = description
    /**
     * Computed once from the registry at construction, so later registry changes do not reach it.
     * A null qualifiedGroup yields a non-null empty group.
     */
    override val group = registry.qualifiedGroup.orEmpty()
}
