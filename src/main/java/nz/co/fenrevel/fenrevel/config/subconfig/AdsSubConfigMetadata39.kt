/*
 * Carries restart, experimental-feature and display metadata for a config entry, with its group
 * read from the given registry.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

class AdsSubConfigMetadata39(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {

    /**
     * Set once when built, as registry is only a constructor parameter; orEmpty maps a null
     * qualified group to an empty string.
     */
    override val group: String = registry.qualifiedGroup.orEmpty()
}
