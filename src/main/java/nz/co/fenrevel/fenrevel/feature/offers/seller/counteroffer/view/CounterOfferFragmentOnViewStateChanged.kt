/*
 * Exposes a CounterOfferFragment's onViewStateChanged as a (CounterOfferViewState) -> Unit
 * function object; the arity, owner class, name and JVM signature passed up describe that bound
 * method reference.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.view

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.presentation.CounterOfferViewState

@Instrumented
internal class CounterOfferFragmentOnViewStateChanged(
    receiver: Any?,
) : FunctionReferenceImpl(
    1,
    receiver,
    CounterOfferFragment::class.java,
    "onViewStateChanged",
    "onViewStateChanged(Lnz/co/fenrevel/fenrevel/feature/offers/seller/counteroffer/presentation/CounterOfferViewState;)V",
    0,
),
    Function1<CounterOfferViewState, Unit> {
    /**
     * Each state pushed through this function reaches the receiver's handler unchanged; the
     * receiver must be a CounterOfferFragment.
     */
    override fun invoke(viewState: CounterOfferViewState) {
        (this.receiver as CounterOfferFragment).onViewStateChanged(viewState)
    }
}
