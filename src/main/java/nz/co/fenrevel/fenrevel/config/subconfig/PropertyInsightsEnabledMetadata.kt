/*
 * Holds the restart, display and experimental-feature metadata for the property insights switch,
 * grouped by the registry passed to it.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class PropertyInsightsEnabledMetadata(
        override val requiresRestart: Boolean,
        override val isExperimentalFeature: Boolean,
        override val title: String,
        override val description: String,
        registry: ConfigRegistry
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * Resolved once in the constructor from the registry; a null qualifiedGroup turns into an
     * empty string and is not re-read later.
     */
    override val group: String = registry.qualifiedGroup ?: ""
}
