/*
 * Lists the GA4 actions for the marketplace search experiment; each constant supplies the
 * actionName that gets logged.
 */
package nz.co.fenrevel.fenrevel.analytics.event

import nz.co.fenrevel.common.analytics.api.GA4Action

enum class MarketplaceSearchExperimentAction : GA4Action {

    LOCAL_SEARCH_TAPPED_EXPERIMENT_LISTINGS_NEAR_ME_STRIP {

        override val actionName: String = "local_search_stripe_experiment_tapped"
    }
}
