/*
 * Metadata for a remote config entry. It exposes the restart, experimental, title and description
 * values passed in, plus a group taken from the owning registry.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class AnalyticsJobsProfilePrivacyEnabledMetadata(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry,
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {

    /**
     * Evaluated in the property initializer, so the group is fixed at construction; null from the
     * registry becomes an empty string.
     */
    override val group = registry.qualifiedGroup.orEmpty()
}
