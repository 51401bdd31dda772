/*
 * Display metadata for SearchSubConfig's "AndroidAutoDidYouMeanJump" boolean, holding constant
 * title, description and flag values plus the group of the config that builds it.
 */
package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class AutoDidYouMeanJumpMetadata(config: SearchSubConfig) :
        RestartMetadata,
        DisplayMetadata,
        ExperimentalFeatureMetadata {
    /**
     * Evaluated once, while SearchSubConfig is still initialising its properties; null becomes an
     * empty string.
     */
    override val group: String = config.qualifiedGroup ?: ""
    override val description: String = "Enable automatic did you mean jump in search results"
    override val title: String = "Auto did you mean jump"
    override val requiresRestart: Boolean = false
    override val isExperimentalFeature: Boolean = false
}
