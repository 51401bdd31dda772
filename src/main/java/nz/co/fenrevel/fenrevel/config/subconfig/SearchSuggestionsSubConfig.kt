/*
 * Declares the search-suggestions settings group with a single string setting for insurance
 * keywords, registered under a fixed key with a default value and display metadata.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

@Instrumented
class SearchSuggestionsSubConfig(
    parent: ConfigRegistry
) : FenreVelSubConfig(parent) {

    override val group: String = "Search Suggestions"

    /**
     * Passing this as the registry happens during construction, after group above is already set;
     * the default holds two comma-separated keywords.
     */
    var fenreVelInsuranceKeywords: String by ConfigRegistrar("search_trade_me_insurance_keywords",
        "insurance,Trade Me Insurance",
        KeywordsMetadataProvider(
            InsuranceKeywordsMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Trade Me Insurance Keywords",
                description = "Comma-separated list of keywords that trigger the Trade Me Insurance search suggestion",
                registry = this
            )
        ),
        String::class)
        /**
         * Only this class can assign the value; other code only reads it.
         */
        private set

    companion object

}
