/*
 * Wraps a CounterOfferFragment as a one-argument function that forwards each CounterOfferViewEvent
 * to the fragment's onViewEventChanged, so that handler can be passed wherever a
 * (CounterOfferViewEvent) -> Unit callback is expected.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.view

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.presentation.CounterOfferViewEvent

@Instrumented
internal class CounterOfferFragmentOnViewEventChanged(
    receiver: Any?,
) : FunctionReferenceImpl(
    1,
    receiver,
    CounterOfferFragment::class.java,
    "onViewEventChanged",
    "onViewEventChanged(Lnz/co/fenrevel/fenrevel/feature/offers/seller/counteroffer/presentation/CounterOfferViewEvent;)V",
    0,
),
    Function1<CounterOfferViewEvent, Unit> {
    /**
     * The cast fails unless the bound receiver is a CounterOfferFragment.
     */
    override fun invoke(event: CounterOfferViewEvent) {
        (this.receiver as CounterOfferFragment).onViewEventChanged(event)
    }
}
