/*
 * Display metadata for SearchSubConfig's "excluded_search_parameters" string, which
 * SearchSubConfig splits on commas into excludedSearchParameters, whatever separator the
 * description names.
 */
package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class ExcludedSearchParametersMetadata(config: SearchSubConfig) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * The group is fixed at construction, with an empty string in place of a null qualifiedGroup.
     */
    override val group: String = config.qualifiedGroup ?: ""
    override val description: String = "To exclude a parameter, use the parameter name (from API) and separate by space"
    override val title: String = "Parameters/refinements to exclude from search"
    override val requiresRestart: Boolean = false
    override val isExperimentalFeature: Boolean = false
}
