/*
 * Holds one setting's restart flag, experimental flag, title, description and group in a single
 * read-only object that implements all three metadata interfaces.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

class `MotorsSubConfig$special$$inlined$config$default$60`(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {

    /**
     * Taken from the registry once, when the object is built; if qualifiedGroup is null, the group
     * is the empty string.
     */
    override val group: String = registry.qualifiedGroup ?: ""
}
