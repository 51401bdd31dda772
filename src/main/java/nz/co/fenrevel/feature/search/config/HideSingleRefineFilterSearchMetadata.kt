/*
 * Display metadata for SearchSubConfig's "hide_refine_search_view_options_count" Int threshold,
 * default 25, pairing constant text with the owning config's group.
 */
package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class HideSingleRefineFilterSearchMetadata(config: SearchSubConfig) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * The group is captured at construction; the elvis operator replaces a null with an empty
     * string.
     */
    override val group: String = config.qualifiedGroup ?: ""
    override val description: String = "Hide search bar in single filter refinement if less than n options"
    override val title: String = "Hide single refine filter search"
    override val requiresRestart: Boolean = false
    override val isExperimentalFeature: Boolean = false
}
