/*
 * Holds the display, restart and experimental-feature details for one Koru setting, satisfying all
 * three metadata interfaces with plain constructor values.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

internal class KoruSubConfigMetadata(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * This is computed once at construction from the registry's qualifiedGroup, and a null group
     * becomes an empty string.
     */
    override val group: String = registry.qualifiedGroup.orEmpty()
}
