/*
 * Provides display metadata for the campaign subtitle setting: its title, description and group.
 * It also says the setting takes effect without a restart and is not experimental.
 */
package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

class TangerineCampaignSubtitleTextMetadata(
    config: TangerineCampaignSubConfig,
) : RestartMetadata,
    DisplayMetadata,
    ExperimentalFeatureMetadata {
    /**
     * This is fixed when the object is created. A null qualified group on the sub-config yields
     * the empty string.
     */
    private val groupName = config.qualifiedGroup ?: ""
    override val description: String
        get() = "Tangerine campaign subtitle text"

    override val group: String
        get() = groupName
    override val title: String
        get() = "Tangerine campaign subtitle text"
    override val requiresRestart: Boolean
        get() = false

    override val isExperimentalFeature: Boolean
        get() = false
}
