/*
 * Defines the sell flow actions, each pairing the action name sent with the event and the business
 * line it is reported under. The fixed actions are singletons, and only the category exit takes
 * its business line from the caller.
 */
package nz.co.fenrevel.koru.sell.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.GA4Action

@Instrumented
sealed class KoruSellAction(
    override val actionName: String,
    val businessLine: KoruSellBusinessLine
) : GA4Action {

    /**
     * Entry is reported under ROOT, while the other fixed actions use MARKETPLACE.
     */
    object Entry : KoruSellAction(
        actionName = "entry",
        businessLine = KoruSellBusinessLine.ROOT
    )

    object Save : KoruSellAction(
        actionName = "save",
        businessLine = KoruSellBusinessLine.MARKETPLACE
    )

    object Resume : KoruSellAction(
        actionName = "resume",
        businessLine = KoruSellBusinessLine.MARKETPLACE
    )

    object Complete : KoruSellAction(
        actionName = "complete",
        businessLine = KoruSellBusinessLine.MARKETPLACE
    )

    object Cancel : KoruSellAction(
        actionName = "cancel",
        businessLine = KoruSellBusinessLine.MARKETPLACE
    )

    /**
     * A data class, so two exits to the same business line compare equal.
     */
    data class MarketplaceCategoryExit(
        private val destinationBusiness: KoruSellBusinessLine
    ) : KoruSellAction(
        actionName = "marketplace_category_exit",
        businessLine = destinationBusiness
    )
}
