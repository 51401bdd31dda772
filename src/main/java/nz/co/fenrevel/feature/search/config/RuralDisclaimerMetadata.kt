/*
 * Display metadata for SearchSubConfig's "shipping_location_rural_disclaimer" free-text value,
 * which is read unparsed, with a group from the owning config.
 */
package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class RuralDisclaimerMetadata (config: SearchSubConfig) :
    RestartMetadata,
    DisplayMetadata,
    ExperimentalFeatureMetadata {
    /**
     * A null qualifiedGroup is turned into an empty string at construction.
     */
    override val group: String = config.qualifiedGroup ?: ""
    override val description: String = "Shipping estimate disclaimer for rural/international customers"
    override val title: String = "Delivery location rural estimate disclaimer"
    override val requiresRestart: Boolean = false
    override val isExperimentalFeature: Boolean = false
}
