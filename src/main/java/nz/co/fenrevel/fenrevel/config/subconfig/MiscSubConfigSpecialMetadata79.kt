/*
 * Combines restart, display and experimental-feature metadata for one setting in a single object
 * that implements all three interfaces. The four constructor values are kept as given, and the
 * registry is used only to derive the group.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class MiscSubConfigSpecialMetadata79(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) :
    RestartMetadata,
    DisplayMetadata,
    ExperimentalFeatureMetadata {
    /**
     * Read once when the object is built, so later changes to the registry's qualifiedGroup are
     * not seen; a null group is stored as an empty string.
     */
    override val group: String = registry.qualifiedGroup ?: ""
}
