/*
 * Holds one config property's restart flag, experimental-feature flag, title and description as
 * immutable values, so a single object serves the restart, display and experimental-feature
 * metadata interfaces. The registry is read only during construction and is not kept.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

/** Generated class based on metadata provided for property **/
@Instrumented
internal class MiscSubConfigMetadata73(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * Computed once when the object is built: a null qualifiedGroup on the registry becomes an
     * empty string, so readers of group never see null.
     */
    override val group: String = registry.qualifiedGroup ?: ""
}
