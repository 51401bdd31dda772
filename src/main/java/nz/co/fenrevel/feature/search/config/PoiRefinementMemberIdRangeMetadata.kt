/*
 * Provides metadata for the value naming the member-ID range that gets the new POI filter, giving
 * the entry's title and description and flagging it as neither restart-requiring nor experimental.
 */
package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class PoiRefinementMemberIdRangeMetadata(config: PropertySearchSubConfig) : RestartMetadata,
    DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * Fixed when the object is created; a null group falls back to an empty string.
     */
    override val group = config.qualifiedGroup ?: ""
    override val description: String
        get() = "Group enabled for new POI filter (member ID ending in range x-y)"
    override val title: String
        get() = "POI - refinement enabled member id range"
    override val requiresRestart: Boolean
        get() = false
    override val isExperimentalFeature: Boolean
        get() = false
}
