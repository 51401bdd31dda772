/*
 * Provides the display title, description and group for the text on the campaign's
 * terms-and-conditions button. It marks the setting as needing no restart and as not an
 * experimental feature.
 */
package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

class TangerineCampaignTacButtonTextMetadata(
    config: TangerineCampaignSubConfig,
) : RestartMetadata,
    DisplayMetadata,
    ExperimentalFeatureMetadata {
    /**
     * This is evaluated once, in the constructor. The elvis fallback turns a null qualified group
     * into the empty string.
     */
    private val groupName = config.qualifiedGroup ?: ""
    override val description: String
        get() = "Tangerine campaign t&c button text"

    override val group: String
        get() = groupName
    override val title: String
        get() = "Tangerine campaign t&c button text"
    override val requiresRestart: Boolean
        get() = false

    override val isExperimentalFeature: Boolean
        get() = false
}
