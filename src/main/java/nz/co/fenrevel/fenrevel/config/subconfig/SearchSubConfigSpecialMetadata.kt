/*
 * Packages restart, experimental-feature and display metadata into one object; the title,
 * description and both flags are stored as given, and only the group is derived, from the
 * registry.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

class SearchSubConfigSpecialMetadata(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * Looked up once at construction and not refreshed; the registry is not kept, and a null
     * qualified group is stored as the empty string.
     */
    override val group: String = registry.qualifiedGroup ?: ""
}
