package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

/**
 * This describes the name that shippingParameter sends to the search API. The description notes
 * that its value is persisted locally.
 */
@Instrumented
class ShippingTransparencyParameterMetadata (config: SearchSubConfig) :
    RestartMetadata,
    DisplayMetadata,
    ExperimentalFeatureMetadata {
    /**
     * This falls back to an empty group when the config has no qualified group.
     */
    override val group: String = config.qualifiedGroup ?: ""
    override val description: String = "The name of the parameter to use to specify shipping location to search API. This parameter value is persisted locally."
    override val title: String = "Shipping transparency search parameter"
    override val requiresRestart: Boolean = false
    override val isExperimentalFeature: Boolean = false
}
