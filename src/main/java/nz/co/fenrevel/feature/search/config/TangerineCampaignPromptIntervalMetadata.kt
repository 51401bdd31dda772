/*
 * Describes the prompt interval setting for display, with a description that counts the interval
 * in days. The setting is flagged as applying without a restart and as not experimental.
 */
package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

class TangerineCampaignPromptIntervalMetadata(
    config: TangerineCampaignSubConfig,
) : RestartMetadata,
    DisplayMetadata,
    ExperimentalFeatureMetadata {
    /**
     * This is computed once, from the sub-config passed in. When qualifiedGroup is null, the group
     * shown is the empty string and never null.
     */
    private val groupName = config.qualifiedGroup ?: ""
    override val description: String
        get() = "Tangerine campaign prompt interval days"

    override val group: String
        get() = groupName
    override val title: String
        get() = "Tangerine campaign prompt interval days"
    override val requiresRestart: Boolean
        get() = false

    override val isExperimentalFeature: Boolean
        get() = false
}
