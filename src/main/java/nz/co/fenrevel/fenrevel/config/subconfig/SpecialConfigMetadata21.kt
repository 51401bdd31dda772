/*
 * Holds fixed display, restart and experimental-feature flags for one config entry, plus a group
 * name that is taken from the given registry once, when the object is built.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class SpecialConfigMetadata21(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * This is the only place the registry is read, and the registry is not kept afterwards. A null
     * qualified group becomes an empty string, so group is never null.
     */
    override val group: String = registry.qualifiedGroup ?: ""
}
