/*
 * Provides metadata for the multi-location-selection A/B variant value, giving a fixed title and
 * description and reporting that changes need no restart and are not experimental.
 */
package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class MultiLocationSelectionVariantMetadata(config: PropertySearchSubConfig) : RestartMetadata,
    DisplayMetadata, ExperimentalFeatureMetadata {

    /**
     * Taken once from config at construction, falling back to an empty string.
     */
    override val group = config.qualifiedGroup ?: ""
    /**
     * The two literals are concatenated into one description on every read.
     */
    override val description: String
        get() = "The variant for the A/B test for multi-location selection. Users in 'enabled' " +
            "variant are ENABLED. We can have multiple groups here"
    override val title: String
        get() = "Multi Location Selection - variant"
    override val requiresRestart: Boolean
        get() = false
    override val isExperimentalFeature: Boolean
        get() = false

}
