/*
 * Display metadata for SearchSubConfig's "search_non_dynamic_custom_filters" comma-separated
 * string, which becomes the nonDynamicCustomSearchFilters set.
 */
package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class NonDynamicCustomFiltersMetadata(config: SearchSubConfig) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * The group is copied from the config once; a null qualifiedGroup falls back to an empty
     * string.
     */
    override val group: String = config.qualifiedGroup ?: ""
    override val description: String = "Custom search filters which the application shouldn't treat as dynamic"
    override val title: String = "Non-Dynamic custom search filters"
    override val requiresRestart: Boolean = false
    override val isExperimentalFeature: Boolean = false
}
