package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

/**
 * This describes the JSON member-range setting for opening the full refine dialog on a property
 * search, not a boolean flag.
 */
@Instrumented
class ShowFullRefinementForPropertyMetadata (config: SearchSubConfig) :
    RestartMetadata,
    DisplayMetadata,
    ExperimentalFeatureMetadata {
    /**
     * This falls back to an empty group when the config has no qualified group.
     */
    override val group: String = config.qualifiedGroup ?: ""
    override val description: String = "Show the full refine dialog rather than the regions when a property SRP loads"
    override val title: String = "Show full refinement on property SRP"
    override val requiresRestart: Boolean = false
    override val isExperimentalFeature: Boolean = false
}
