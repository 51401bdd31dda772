/*
 * Carries the title, description, restart and experimental flags for one map search setting, and
 * takes its display group from the registry it is built with.
 */
package nz.co.fenrevel.mapsearch.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

internal class MapSearchSubConfigMetadata(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry,
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * Read once at construction; a null qualified group falls back to an empty string.
     */
    override val group: String = registry.qualifiedGroup ?: ""
}
