/*
 * Describes the remote-config value that selects the location-selection-flow test variant, with
 * its display text and flags; unlike the other classes here, it takes its group from a
 * ConfigRegistry rather than a PropertySearchSubConfig.
 */
package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class LocationSelectionFlowVariantMetadata(config: ConfigRegistry) : RestartMetadata,
    DisplayMetadata, ExperimentalFeatureMetadata {

    /**
     * Captured once from the registry; a null group yields an empty string.
     */
    override val group = config.qualifiedGroup ?: ""
    /**
     * The two literals are joined into one description on each read.
     */
    override val description: String
        get() = "The variant for the A/B test for the location selection flow in Yapp that " +
            "immediately drills through locations rather than having to go back and forth."
    override val title: String
        get() = "Location selection flow variant"
    override val requiresRestart: Boolean
        get() = false
    override val isExperimentalFeature: Boolean
        get() = false
}
