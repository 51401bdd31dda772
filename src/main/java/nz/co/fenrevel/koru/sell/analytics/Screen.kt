/*
 * Declares the sell screen-view analytics event, which as a BusinessLineProvider reports the
 * marketplace business line.
 */
package nz.co.fenrevel.koru.sell.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

@Instrumented
internal sealed class Screen : AnalyticsEvent, BusinessLineProvider {

    object ScreenView {

        internal object KoruSell : Screen() {
            /**
             * Read on each access from the enum entry rather than stored in the object.
             */
            override val lineOfBusiness
                get() = KoruSellBusinessLine.MARKETPLACE.businessLine
        }
    }
}
