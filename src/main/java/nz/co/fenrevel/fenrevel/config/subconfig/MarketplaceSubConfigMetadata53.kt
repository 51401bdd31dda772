/*
 * Holds the restart, experimental-feature and display settings for one config entry. The title,
 * description and both flags come straight from the constructor, and the group comes from the
 * registry.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

class MarketplaceSubConfigMetadata53(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * The group is read once at construction and the registry is not kept. A null qualified group
     * becomes an empty string.
     */
    override val group: String = registry.qualifiedGroup ?: ""
}
