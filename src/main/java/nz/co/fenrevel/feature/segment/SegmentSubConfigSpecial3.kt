/*
 * Carries the display, restart and experimental-feature metadata for another segment config entry,
 * and implements the same three metadata interfaces with constructor values.
 */
package nz.co.fenrevel.feature.segment

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class SegmentSubConfigSpecial3(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry,
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * Evaluated once when the object is built; if the registry has no qualified group, the group
     * is an empty string.
     */
    override val group: String = registry.qualifiedGroup.orEmpty()
}
