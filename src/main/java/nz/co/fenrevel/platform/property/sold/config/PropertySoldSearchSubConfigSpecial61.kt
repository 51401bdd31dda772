/*
 * Holds fixed display, restart and experimental-feature metadata for one configuration entry,
 * exposing the constructor values through the three metadata interfaces it implements.
 */
package nz.co.fenrevel.platform.property.sold.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
internal class PropertySoldSearchSubConfigSpecial61(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * Taken once at construction, because the registry parameter is not kept as a field; a null
     * qualified group falls back to an empty string.
     */
    override val group: String = registry.qualifiedGroup ?: ""
}
