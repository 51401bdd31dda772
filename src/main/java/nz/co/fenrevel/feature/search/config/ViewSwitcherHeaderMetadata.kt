package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

/**
 * This describes display_view_switcher_header, which defaults to shown.
 */
@Instrumented
class ViewSwitcherHeaderMetadata(config: SearchSubConfig) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * This falls back to an empty group when the config has no qualified group.
     */
    override val group: String = config.qualifiedGroup ?: ""
    override val description: String = "Display switch for list view and gallery view in search header"
    override val title: String = "Display list/gallery view switch in search header"
    override val requiresRestart: Boolean = false
    override val isExperimentalFeature: Boolean = false
}
