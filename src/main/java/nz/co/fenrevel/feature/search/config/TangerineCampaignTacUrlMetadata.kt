/*
 * Describes the campaign terms-and-conditions URL setting for display, with its title, description
 * and group. The setting is reported as needing no restart and as not experimental.
 */
package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

class TangerineCampaignTacUrlMetadata(
    config: TangerineCampaignSubConfig,
) : RestartMetadata,
    DisplayMetadata,
    ExperimentalFeatureMetadata {
    /**
     * This is captured at construction from the sub-config. If qualifiedGroup is null, group
     * returns the empty string.
     */
    private val groupName = config.qualifiedGroup ?: ""
    override val description: String
        get() = "Tangerine campaign t&c url"

    override val group: String
        get() = groupName
    override val title: String
        get() = "Tangerine campaign t&c url"
    override val requiresRestart: Boolean
        get() = false

    override val isExperimentalFeature: Boolean
        get() = false
}
