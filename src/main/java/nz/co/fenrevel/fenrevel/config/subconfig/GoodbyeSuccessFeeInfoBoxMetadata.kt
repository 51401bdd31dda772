/*
 * Supplies display, restart and experimental metadata for the success fee info box JSON setting in
 * SellSubConfig, with each value set once in the constructor.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class GoodbyeSuccessFeeInfoBoxMetadata(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry,
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * Taken from the registry while this object is built, with a null qualified group turned into
     * an empty string.
     */
    override val group: String = registry.qualifiedGroup.orEmpty()
}
