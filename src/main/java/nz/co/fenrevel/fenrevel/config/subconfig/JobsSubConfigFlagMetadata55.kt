/*
 * Holds restart, experimental-feature and display values for three metadata interfaces, and reads
 * the group from the registry passed in.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

class JobsSubConfigFlagMetadata55(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * Set once at construction from qualifiedGroup, and null becomes an empty string; only the
     * group is kept, not the registry, so later registry changes do not show here.
     */
    override val group: String = registry.qualifiedGroup.orEmpty()
}
