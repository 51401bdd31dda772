/*
 * Turns MarketplaceSellActivity.onViewStateChanged into a Function1 that takes a
 * MarketplaceSellViewState, recording arity 1 and the method's JVM signature for reflection, so
 * each state passed to it reaches the activity.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewState

@Instrumented
internal class OnViewStateChangedReference(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        MarketplaceSellActivity::class.java,
        "onViewStateChanged",
        "onViewStateChanged(Lnz/co/fenrevel/fenrevel/feature/sell/mp/main/presentation/MarketplaceSellViewState;)V",
        0
    ),
    Function1<MarketplaceSellViewState, Unit> {
    /**
     * Unlike the event reference, this one is typed to return Unit; a receiver of the wrong type
     * throws ClassCastException on each call.
     */
    override fun invoke(viewState: MarketplaceSellViewState) {
        (this.receiver as MarketplaceSellActivity).onViewStateChanged(viewState)
    }
}
