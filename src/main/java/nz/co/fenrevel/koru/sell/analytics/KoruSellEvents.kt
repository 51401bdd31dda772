/*
 * Models sell flow analytics events, deriving from the action whether an event starts or ends the
 * tracked flow koru_sell_flow and which business line it reports. KoruListItem is the single
 * concrete event.
 */
package nz.co.fenrevel.koru.sell.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider
import nz.co.fenrevel.common.analytics.middleware.feature.TrackedFlow
import nz.co.fenrevel.koru.sell.viewmodel.SellMode

@Instrumented
sealed class KoruSellEvents : AnalyticsEvent, BusinessLineProvider, TrackedFlow, GA4Event {

    override val identifier = "koru_sell_flow"

    /**
     * Only Entry opens the flow.
     */
    override val isStartEvent: Boolean
        get() = action is KoruSellAction.Entry

    /**
     * Cancel, Complete and any category exit close the flow, while Save and Resume leave it open.
     */
    override val isEndEvent: Boolean
        get() = when (action) {
            KoruSellAction.Cancel -> true
            is KoruSellAction.Complete -> true
            is KoruSellAction.MarketplaceCategoryExit -> true
            else -> false
        }

    /**
     * Reports the action's business line string, so a category exit to MOTORS reports "motors" and
     * Entry reports "root".
     */
    override val lineOfBusiness: String
        get() = when (val action = action) {
            is KoruSellAction -> action.businessLine.businessLine
            else -> KoruSellBusinessLine.MARKETPLACE.businessLine
        }

    data class KoruListItem(
        override val action: KoruSellAction,
        val processType: SellMode,
        val listingId: String? = null
    ) : KoruSellEvents()
}
