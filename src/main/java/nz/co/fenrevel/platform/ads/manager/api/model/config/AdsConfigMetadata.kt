/*
 * Describes one ads config entry for the settings UI, with restart and experimental flags that
 * default to off. The group is read once from the given registry at construction.
 */
package nz.co.fenrevel.platform.ads.manager.api.model.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class AdsConfigMetadata(
    override val requiresRestart: Boolean = false,
    override val isExperimentalFeature: Boolean = false,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : RestartMetadata,
    DisplayMetadata,
    ExperimentalFeatureMetadata {

    /**
     * Falls back to an empty string when the registry has no qualified group, so group is never
     * null.
     */
    override val group: String = registry.qualifiedGroup ?: ""
}
