/*
 * Provides metadata for the switch that shows or hides the Platinum recommendations carousel on
 * the property results page, with a title, a description, and no-restart, non-experimental flags.
 */
package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class PlatinumRecommendationsCarouselMetadata(config: PropertySearchSubConfig) : RestartMetadata,
    DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * Stored once at construction rather than re-read; a null group maps to an empty string.
     */
    override val group = config.qualifiedGroup ?: ""
    override val description: String
        get() = "If enabled, the property results page should show a carousel"
    override val title: String
        get() = "Whether the Property Platinum Recommendations is enabled"
    override val requiresRestart: Boolean
        get() = false
    override val isExperimentalFeature: Boolean
        get() = false
}
