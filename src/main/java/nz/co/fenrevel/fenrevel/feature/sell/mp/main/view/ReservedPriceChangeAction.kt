/*
 * Adapts a MarketplaceSellViewModel to a String callback; the price arrives as raw text and is
 * forwarded unparsed to onReservedPriceChange.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewModel

@Instrumented
internal class ReservedPriceChangeAction(private val receiver: MarketplaceSellViewModel) :
    Function1<String, Unit> {
    override fun invoke(price: String) = receiver.onReservedPriceChange(price)
}
