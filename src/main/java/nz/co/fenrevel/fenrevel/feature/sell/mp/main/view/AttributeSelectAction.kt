/*
 * Adapts a MarketplaceSellViewModel to a two-string Function2; each invoke passes the attribute
 * name and then the value, in that order, to onAttributeSelect.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewModel

@Instrumented
internal class AttributeSelectAction(private val receiver: MarketplaceSellViewModel) :
    Function2<String, String, Unit> {
    override fun invoke(attributeName: String, value: String) = receiver.onAttributeSelect(attributeName, value)
}
