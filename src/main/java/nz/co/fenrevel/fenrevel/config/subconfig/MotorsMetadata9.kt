/*
 * Gives one config entry its display title and description together with its restart and
 * experimental flags, through all three metadata interfaces at once.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

internal class MotorsMetadata9(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * Taken from the registry's qualified group when the object is built and kept from then on; a
     * null group is stored as an empty string.
     */
    override val group: String = registry.qualifiedGroup.orEmpty()
}
