/*
 * Supplies metadata for the remote-config value holding the favourite-search onboarding title: a
 * display title and description, plus flags set to no restart and not experimental.
 */
package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class FavouriteSearchOnboardingTitleMetadata(config: PropertySearchSubConfig) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * Unlike the getters below, this is computed once at construction from config, with an
     * empty-string fallback when qualifiedGroup is null.
     */
    override val group = config.qualifiedGroup ?: ""
    override val description: String
        get() = "text used to set the title on the onboarding popup for favourite search"
    override val title: String
        get() = "Title for favourite search on Property onboarding"
    override val requiresRestart: Boolean
        get() = false
    override val isExperimentalFeature: Boolean
        get() = false
}
