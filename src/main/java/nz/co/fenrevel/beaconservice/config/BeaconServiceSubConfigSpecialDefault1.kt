/*
 * Holds one config entry's restart flag, experimental flag, title and description plus a group
 * taken from the registry, so one object serves as restart, display and experimental-feature
 * metadata.
 */
package nz.co.fenrevel.beaconservice.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class BeaconServiceSubConfigSpecialDefault1(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {

    /**
     * Read once when the object is built, so later registry changes are not seen; orEmpty turns a
     * null group into an empty string, so group is never null.
     */
    override val group = registry.qualifiedGroup.orEmpty()
}
