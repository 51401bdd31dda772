/*
 * Provides metadata for the switch that, per its description, enables POI refinement for all users
 * regardless of member ID, with fixed display text and both flags set to false.
 */
package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class PoiRefinementForAllUsersMetadata(config: PropertySearchSubConfig) : RestartMetadata,
    DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * Computed once from config; a null qualifiedGroup gives an empty string.
     */
    override val group = config.qualifiedGroup ?: ""
    override val description: String
        get() = "If enabled properties can be searched by POI for all users ignoring the memberId"
    override val title: String
        get() = "POI - enable refinement for all users"
    override val requiresRestart: Boolean
        get() = false
    override val isExperimentalFeature: Boolean
        get() = false
}
