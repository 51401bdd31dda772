/*
 * Supplies metadata for the remote-config value holding the favourite-search onboarding body text:
 * a group, a title, a description, and flags marking it as neither restart-requiring nor
 * experimental.
 */
package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class FavouriteSearchOnboardingBodyMetadata(config: PropertySearchSubConfig) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * Read once when the object is built; a null qualified group becomes an empty string.
     */
    override val group = config.qualifiedGroup ?: ""
    override val description: String
        get() = "text used to set the Body on the onboarding popup for favourite search"
    override val title: String
        get() = "Body for favourite search on Property onboarding"
    override val requiresRestart: Boolean
        get() = false
    override val isExperimentalFeature: Boolean
        get() = false
}
