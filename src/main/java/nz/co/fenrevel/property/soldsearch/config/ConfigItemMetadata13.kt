/*
 * Gathers a config item's restart flag, experimental flag, title and description into one object
 * that serves as all three metadata types.
 */
package nz.co.fenrevel.property.soldsearch.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

class ConfigItemMetadata13(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : RestartMetadata,
    DisplayMetadata,
    ExperimentalFeatureMetadata {
    /**
     * Fixed at construction from the registry's qualified group, with null turned into an empty
     * string.
     */
    override val group: String = registry.qualifiedGroup.orEmpty()
}
