/*
 * Holds the restart, experimental-feature and display metadata of one config entry, all fixed at
 * construction.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

class SearchSubConfigSpecialConfigDefault3(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {

    /**
     * Computed once from the registry, which is not stored; a null qualifiedGroup yields an empty
     * group string.
     */
    override val group: String = registry.qualifiedGroup.orEmpty()

}
