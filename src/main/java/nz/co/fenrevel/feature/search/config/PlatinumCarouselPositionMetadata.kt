/*
 * Provides metadata for the remote-config value that positions the Platinum recommendations
 * carousel, with fixed display text and flags marking it as needing no restart and not
 * experimental.
 */
package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class PlatinumCarouselPositionMetadata(config: PropertySearchSubConfig) : RestartMetadata,
    DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * Computed once from config when constructed; a null group becomes an empty string.
     */
    override val group = config.qualifiedGroup ?: ""
    override val description: String
        get() = "The positioning of the Platinum recommendations carousel"
    override val title: String
        get() = "Position of the carousel"
    override val requiresRestart: Boolean
        get() = false
    override val isExperimentalFeature: Boolean
        get() = false
}
