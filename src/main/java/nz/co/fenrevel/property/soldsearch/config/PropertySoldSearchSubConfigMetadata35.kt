package nz.co.fenrevel.property.soldsearch.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

/**
 * Restart, display and experimental feature metadata for a config value.
 * The group falls back to an empty string when the registry has no qualified group.
 */
class `PropertySoldSearchSubConfig$special$$inlined$config$default$35`(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * The group is read once, when the object is built, so a qualified group the registry gains
     * later is not picked up here. An empty string stands in when there is none, keeping group
     * non-null.
     */
    override val group: String = registry.qualifiedGroup ?: ""
}
