/*
 * Bundles restart, experimental-feature and display values into one object that fills three
 * metadata interfaces at once; the title, description and both flags are kept exactly as the
 * caller passes them.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

class SearchSubConfigDefaultMetadata1(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * Computed once at construction and never recomputed, so the registry is not held afterwards;
     * a null qualified group becomes the empty string.
     */
    override val group: String = registry.qualifiedGroup ?: ""
}
