/*
 * Provides metadata for the multi-location-selection switch that, by its description, turns the
 * feature on for every user; the title and description are fixed text, and both flags are false.
 */
package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class MultiLocationEnabledForAllMetadata(config: PropertySearchSubConfig) : RestartMetadata,
    DisplayMetadata, ExperimentalFeatureMetadata {

    /**
     * Evaluated once from config; a null group maps to an empty string.
     */
    override val group = config.qualifiedGroup ?: ""
    override val description: String
        get() = "If true, multi-location selection is enabled for all users. If false, check variant groups."
    override val title: String
        get() = "Multi Location Selection - enabled for all"
    override val requiresRestart: Boolean
        get() = false
    override val isExperimentalFeature: Boolean
        get() = false

}
