/*
 * Wraps MarketplaceSellFragment rather than the view model, so each MarketplaceSellViewState given
 * to invoke is handed unchanged to the fragment's onViewStateChanged.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewState

@Instrumented
internal class ViewStateChangedAction(private val receiver: MarketplaceSellFragment) :
    Function1<MarketplaceSellViewState, Unit> {
    override fun invoke(state: MarketplaceSellViewState) = receiver.onViewStateChanged(state)
}
