/*
 * Carries display text and restart and experimental flags for the trade_me_on_covid_url entry,
 * built by DidYouKnowSubConfig with both flags false.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class CovidCardUrlMetadata(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) :
    RestartMetadata,
    DisplayMetadata,
    ExperimentalFeatureMetadata {
    /**
     * Computed once from the registry given to the constructor and stored; a null qualifiedGroup
     * is replaced by an empty string.
     */
    override val group: String = registry.qualifiedGroup.orEmpty()
}
