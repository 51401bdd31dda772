/*
 * Supplies the settings screen with the title, description and group for the campaign's
 * call-to-action button text, and marks the setting as needing no restart and not experimental.
 */
package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

class TangerineCampaignCtaButtonTextMetadata(
    config: TangerineCampaignSubConfig,
) : RestartMetadata,
    DisplayMetadata,
    ExperimentalFeatureMetadata {
    /**
     * This is read once, at construction. If the sub-config's qualified group is null, the setting
     * is shown under the empty string.
     */
    private val groupName = config.qualifiedGroup ?: ""
    override val description: String
        get() = "Tangerine campaign CTA button text"

    override val group: String
        get() = groupName
    override val title: String
        get() = "Tangerine campaign CTA button text"
    override val requiresRestart: Boolean
        get() = false

    override val isExperimentalFeature: Boolean
        get() = false
}
