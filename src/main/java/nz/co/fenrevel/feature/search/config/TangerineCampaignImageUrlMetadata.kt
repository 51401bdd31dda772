/*
 * Supplies the title, description and group used to show the campaign image URL setting. It also
 * declares that changing the setting needs no restart and that it is not an experimental feature.
 */
package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

class TangerineCampaignImageUrlMetadata(
    config: TangerineCampaignSubConfig,
) : RestartMetadata,
    DisplayMetadata,
    ExperimentalFeatureMetadata {
    /**
     * This is captured once, when the object is built. A null qualified group falls back to the
     * empty string, so group never returns null.
     */
    private val groupName = config.qualifiedGroup ?: ""
    override val description: String
        get() = "Image url for the Tangerine campaign"

    override val group: String
        get() = groupName
    override val title: String
        get() = "Tangerine campaign image url"
    override val requiresRestart: Boolean
        get() = false

    override val isExperimentalFeature: Boolean
        get() = false
}
