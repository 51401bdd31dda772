package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

/**
 * This describes key_sponsored_listing_ui_enabled, which defaults to on.
 */
@Instrumented
class SponsoredListingUiMetadata (config: SearchSubConfig) :
    RestartMetadata,
    DisplayMetadata,
    ExperimentalFeatureMetadata {
    /**
     * This falls back to an empty group when the config has no qualified group.
     */
    override val group: String = config.qualifiedGroup ?: ""
    override val description: String = "Enables sponsored listing UI"
    override val title: String = "Show Sponsored Listing UI"
    override val requiresRestart: Boolean = false
    override val isExperimentalFeature: Boolean = false
}
