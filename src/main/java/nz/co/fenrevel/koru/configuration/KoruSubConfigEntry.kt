/*
 * Holds the restart, experimental-feature and display metadata for one config entry, and takes its
 * group from the given registry.
 */
package nz.co.fenrevel.koru.configuration

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class KoruSubConfigEntry(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * The group falls back to an empty string when the registry has no qualified group, so it is
     * never null.
     */
    override val group: String = registry.qualifiedGroup ?: ""
}
