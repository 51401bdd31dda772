package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

/**
 * This holds the metadata for the search cards' image scroll flag. Its group comes from the registry
 * given at construction.
 */
@Instrumented
class PropertySrpImageScrollEnabledMetadata(
        override val requiresRestart: Boolean,
        override val isExperimentalFeature: Boolean,
        override val title: String,
        override val description: String,
        registry: ConfigRegistry
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * The group is read once, when the object is built. A null qualified group is replaced by an
     * empty string.
     */
    override val group: String = registry.qualifiedGroup ?: ""
}
