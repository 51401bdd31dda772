/*
 * Gives the toggle for the campaign dialog its display title, description and group. It reports
 * that the toggle needs no restart and is not an experimental feature.
 */
package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

class TangerineCampaignShowPromptMetadata(
    config: TangerineCampaignSubConfig,
) : RestartMetadata,
    DisplayMetadata,
    ExperimentalFeatureMetadata {
    /**
     * This is taken from the sub-config once, at construction. A null qualified group becomes the
     * empty string, so later changes are not seen.
     */
    private val groupName = config.qualifiedGroup ?: ""
    override val description: String
        get() = "Show Tangerine campaign dialog"

    override val group: String
        get() = groupName
    override val title: String
        get() = "Show Tangerine campaign dialog"
    override val requiresRestart: Boolean
        get() = false

    override val isExperimentalFeature: Boolean
        get() = false
}
