/*
 * Passes each typed buy now price string, unparsed, to the sell view model; usable wherever a
 * (String) -> Unit callback is expected.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewModel

@Instrumented
internal class BuyNowPriceChangeAction(private val receiver: MarketplaceSellViewModel) :
    Function1<String, Unit> {
    override fun invoke(price: String) = receiver.onBuyNowPriceChange(price)
}
