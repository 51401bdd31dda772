/*
 * Provides metadata for the JSON remote-config value that defines property home screen content,
 * supplying a display title and description and marking it as needing no restart and not
 * experimental.
 */
package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class PropertyListingAddonsMetadata(config: PropertySearchSubConfig) : RestartMetadata,
    DisplayMetadata, ExperimentalFeatureMetadata {

    /**
     * Set once at construction from config; a null group becomes an empty string.
     */
    override val group = config.qualifiedGroup ?: ""
    override val description: String
        get() = "JSON payload which defines the property home screen content"
    override val title: String
        get() = "Property Listing Addons"
    override val requiresRestart: Boolean
        get() = false
    override val isExperimentalFeature: Boolean
        get() = false
}
