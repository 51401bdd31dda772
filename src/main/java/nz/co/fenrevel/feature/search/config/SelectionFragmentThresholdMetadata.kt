package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

/**
 * This describes selection_fragment_large_list_threshold, an item count with a default of 25.
 */
@Instrumented
class SelectionFragmentThresholdMetadata(config: SearchSubConfig) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * This falls back to an empty group when the config has no qualified group.
     */
    override val group: String = config.qualifiedGroup ?: ""
    override val description: String = "Number of parameter items needed to display search bar / selection screen in a selection fragment"
    override val title: String = "The item threshold to show search bar / selection screens in selection fragments"
    override val requiresRestart: Boolean = false
    override val isExperimentalFeature: Boolean = false
}
