/*
 * Adapts a MarketplaceSellViewModel to a String callback; each invoke passes the attribute string
 * unchanged to openAttributes and returns Unit.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewModel

@Instrumented
internal class OpenAttributesAction(private val receiver: MarketplaceSellViewModel) :
    Function1<String, Unit> {
    override fun invoke(attribute: String) = receiver.openAttributes(attribute)
}
