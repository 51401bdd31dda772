/*
 * Holds the display, restart and experimental-feature metadata for one config entry, taking its
 * group from the registry it is built with.
 */
package nz.co.fenrevel.deeplink.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class DeeplinkAnalyticsSubConfigDefault3(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry,
) :
    RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * A null qualified group becomes an empty string, so group is never null.
     */
    override val group = registry.qualifiedGroup.orEmpty()
}
