/*
 * Describes the properties_we_love_position setting for restart handling, display and experimental
 * flags, grouping it under its registry.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class PropertiesWeLoveStripPositionMetadata(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {

    /**
     * Taken from registry.qualifiedGroup at construction only; null maps to an empty string rather
     * than staying null.
     */
    override val group = registry.qualifiedGroup ?: ""
}
