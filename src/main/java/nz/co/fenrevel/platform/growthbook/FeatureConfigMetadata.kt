package nz.co.fenrevel.platform.growthbook

import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

/**
 * Restart and display metadata for a feature config, grouped under the registry's qualified group
 * or "Feature Config" when the registry has none.
 */
@Instrumented
class FeatureConfigMetadata(
    override val requiresRestart: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : RestartMetadata, DisplayMetadata {
    /**
     * Computed once when the object is built, so a later change to the registry's group is not
     * reflected; a null qualified group falls back to the fixed "Feature Config" label.
     */
    override val group = registry.qualifiedGroup ?: "Feature Config"
}
