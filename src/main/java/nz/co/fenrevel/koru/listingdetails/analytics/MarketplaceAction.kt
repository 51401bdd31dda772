/*
 * Lists the GA4 actions marketplace events can carry; VIEW, named "view", is the only one.
 */
package nz.co.fenrevel.koru.listingdetails.analytics

import nz.co.fenrevel.common.analytics.api.GA4Action

enum class MarketplaceAction : GA4Action {
    VIEW {
        override val actionName: String = "view"
    };
}
