/*
 * Carries the restart, experimental-feature and display metadata for one config entry, with every
 * value except the group passed in at construction.
 */
package nz.co.fenrevel.location.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

class LongitudeMetadata(
        override val requiresRestart: Boolean,
        override val isExperimentalFeature: Boolean,
        override val title: String,
        override val description: String,
        registry: ConfigRegistry
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * Computed once at construction from the registry; a null qualifiedGroup yields an empty
     * string.
     */
    override val group: String = registry.qualifiedGroup ?: ""
}
