/*
 * Display metadata for SearchSubConfig's "refine_counts_enabled_type" string, default "All", which
 * SearchSubConfig compares case-insensitively against the None and Location names.
 */
package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class EnabledRefineCountTypeMetadata(config: SearchSubConfig) :
        RestartMetadata,
        DisplayMetadata,
        ExperimentalFeatureMetadata {
    /**
     * The group is read once here; a null qualifiedGroup leaves an empty string.
     */
    override val group: String = config.qualifiedGroup ?: ""
    override val description: String =
            "Currently we enable either All, None or Location for refine counts type"
    override val title: String = "Enabled refine counts type"
    override val requiresRestart: Boolean = false
    override val isExperimentalFeature: Boolean = false
}
