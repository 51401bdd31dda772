package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

/**
 * This describes use_previous_search_by_image, which defaults to off.
 */
@Instrumented
class UseOldImageSearchMetadata(config: SearchSubConfig) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * This falls back to an empty group when the config has no qualified group.
     */
    override val group: String = config.qualifiedGroup ?: ""
    override val description: String = "Whether or not to use the previous version of image search"
    override val title: String = "Use Previous Image Search Version"
    override val requiresRestart: Boolean = false
    override val isExperimentalFeature: Boolean = false
}
