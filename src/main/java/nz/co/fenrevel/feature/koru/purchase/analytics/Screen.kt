/*
 * Marketplace screen-view analytics events, with one singleton per purchase screen.
 */
package nz.co.fenrevel.feature.koru.purchase.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

sealed class Screen : AnalyticsEvent, BusinessLineProvider {
    /**
     * ScreenView is a plain namespace and not itself a Screen; only its nested objects are events,
     * referenced as Screen.ScreenView.BuyNow.
     */
    object ScreenView {
        object BuyNow : Screen()
        object PlaceBid : Screen()
        object AcceptFixedOffer : Screen()
        object PostPurchase : Screen()
        object MakeAnOffer : Screen()
    }

    override val lineOfBusiness = "marketplace"
}
