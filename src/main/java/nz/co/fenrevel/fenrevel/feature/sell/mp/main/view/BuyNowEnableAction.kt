/*
 * Adapts a MarketplaceSellViewModel to a Boolean callback; each invoke hands the enabled flag
 * unchanged to onBuyNowEnable and returns Unit.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewModel

@Instrumented
internal class BuyNowEnableAction(private val receiver: MarketplaceSellViewModel) :
    Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) = receiver.onBuyNowEnable(enabled)
}
