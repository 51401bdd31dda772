/*
 * Describes the CTA button text setting for display, with a given title and description, fixed
 * no-restart and non-experimental flags, and a group taken from the owning registry.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

class TangerineCampaignCtaBtnTextMetadata(
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    override val requiresRestart = false
    override val isExperimentalFeature = false
    /**
     * Read once when the object is built, so it does not follow later changes. A null qualified
     * group becomes an empty string.
     */
    override val group: String = registry.qualifiedGroup ?: ""
}
