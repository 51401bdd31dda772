/*
 * Turns MarketplaceSellActivity.onViewEvent into a one-argument function, so code that holds only
 * a Function1 can pass each MarketplaceSellViewEvent to the activity, with arity 1 and the
 * signature kept for reflection.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewEvent

@Instrumented
internal class OnViewEventReference(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        MarketplaceSellActivity::class.java,
        "onViewEvent",
        "onViewEvent(Lnz/co/fenrevel/fenrevel/feature/sell/mp/main/presentation/MarketplaceSellViewEvent;)V",
        0
    ),
    Function1<MarketplaceSellViewEvent, Any?> {
    /**
     * The declared result type is Any?, but this body returns Unit; a receiver that is not the
     * activity throws on the cast.
     */
    override fun invoke(event: MarketplaceSellViewEvent) {
        (this.receiver as MarketplaceSellActivity).onViewEvent(event)
    }
}
