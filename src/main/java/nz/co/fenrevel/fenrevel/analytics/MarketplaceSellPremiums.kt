package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The protected constructor means only subclasses can create this screen.
 */
@Instrumented class MarketplaceSellPremiums protected constructor() : Screen() {
    val uniqueSellProcessId: String
        get() = throw NullPointerException()
}
