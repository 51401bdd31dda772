/*
 * Holds the display, restart and experimental-feature metadata for one about setting. The group
 * name is taken from the registry when the object is built.
 */
package nz.co.fenrevel.feature.about.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class AboutSubConfigSpecialInlinedDefault3(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry,
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * Computed once at construction, so later changes to the registry are not seen. A null
     * qualified group becomes an empty string.
     */
    override val group: String = registry.qualifiedGroup ?: ""
}
