/*
 * Display metadata for SearchSubConfig's "searchResultsPickupInfoEnabled" boolean, exposed there
 * as isSearchResultsPickupInfoExperimentEnabled, with a description split over two source lines.
 */
package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class SearchResultsPickupInfoMetadata(config: SearchSubConfig) :
        RestartMetadata,
        DisplayMetadata,
        ExperimentalFeatureMetadata {
    /**
     * The group is fixed when this object is built; the elvis operator supplies an empty string in
     * place of null.
     */
    override val group: String = config.qualifiedGroup ?: ""
    override val description: String =
            "Group enabled to show pick up info in Search Result Page and hide delivery and shipping info"
    override val title: String = "Search Results Pick Up Info Enabled"
    override val requiresRestart: Boolean = false
    override val isExperimentalFeature: Boolean = false
}
