/*
 * Supplies restart, display and experimental-feature metadata for the seller long term group
 * setting, with every value fixed when the object is built.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class SellerLongTermGroupMetadata(
        override val requiresRestart: Boolean,
        override val isExperimentalFeature: Boolean,
        override val title: String,
        override val description: String,
        registry: ConfigRegistry
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * Read once from the registry's qualifiedGroup at construction; a null becomes an empty string
     * rather than null.
     */
    override val group = registry.qualifiedGroup.orEmpty()
}
