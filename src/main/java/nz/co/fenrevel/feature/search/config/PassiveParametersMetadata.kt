/*
 * Display metadata for SearchSubConfig's "passive_parameters" string, split on commas into
 * passiveParameters, with a group taken from the owning config.
 */
package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class PassiveParametersMetadata(config: SearchSubConfig) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    override val group: String = config.qualifiedGroup ?: ""
    override val description: String = "A passive parameter can not change the colour of a refinement chip or be cleared by hitting the clear button. To add a parameter, use the parameter name (from API) and separate by a comma."
    override val title: String = "Passive parameters"
    /**
     * Unlike the neighbouring metadata classes, this one sets requiresRestart to true.
     */
    override val requiresRestart: Boolean = true
    override val isExperimentalFeature: Boolean = false
}
