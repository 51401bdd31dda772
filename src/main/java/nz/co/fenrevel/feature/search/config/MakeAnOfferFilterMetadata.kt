/*
 * Display metadata for SearchSubConfig's "SearchMakeAnOfferFilter" boolean, which also decides the
 * "enabled" or "disabled" makeAnOfferFilterExperimentGroup string.
 */
package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class MakeAnOfferFilterMetadata(config: SearchSubConfig) :
        RestartMetadata,
        DisplayMetadata,
        ExperimentalFeatureMetadata {
    /**
     * A null qualifiedGroup is replaced by an empty string so the property stays non-null.
     */
    override val group: String = config.qualifiedGroup ?: ""
    override val description: String = "Enable the Make an Offer filter in the refine dialog"
    override val title: String = "Make an Offer filter"
    override val requiresRestart: Boolean = false
    override val isExperimentalFeature: Boolean = false
}
