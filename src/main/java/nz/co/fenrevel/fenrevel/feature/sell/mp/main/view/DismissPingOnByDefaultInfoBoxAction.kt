/*
 * Wraps a MarketplaceSellViewModel as a no-argument Function0 that keeps no state; each invoke
 * calls onDismissPingOnByDefaultInfoBox and returns Unit.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewModel

@Instrumented
internal class DismissPingOnByDefaultInfoBoxAction(private val receiver: MarketplaceSellViewModel) :
    Function0<Unit> {
    override fun invoke() = receiver.onDismissPingOnByDefaultInfoBox()
}
