/*
 * Holds the restart, experimental-feature, title and description values given at construction, and
 * takes its group from the passed ConfigRegistry once, without keeping the registry itself.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

/**
 * Restart, display and experimental-feature metadata for a SearchSubConfig entry.
 */
class SearchSubConfigDefault49(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {

    /**
     * Read only while the object is built, so later changes to the registry's qualifiedGroup never
     * reach this value; a null qualifiedGroup becomes an empty string, so group is never null.
     */
    override val group: String = registry.qualifiedGroup.orEmpty()
}
