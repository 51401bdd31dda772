/*
 * Holds the restart flag, the experimental-feature flag and the display text for one configuration
 * entry. The title, the description and both flags come straight from the constructor, and the
 * group is derived from the registry.
 */
package nz.co.fenrevel.koru.configuration

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class KoruSubConfigRestartMetadata37(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * This value is read once, during construction. If qualifiedGroup is null, group becomes an
     * empty string, so it is never null.
     */
    override val group: String = registry.qualifiedGroup ?: ""
}
