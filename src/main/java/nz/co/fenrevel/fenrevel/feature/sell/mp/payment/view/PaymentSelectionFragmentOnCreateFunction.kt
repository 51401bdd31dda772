/*
 * Binds PaymentSelectionFragment.onViewStateChanged to one fragment as a
 * Function1<PaymentSelectionViewState, Unit>, so code that only knows a function type can push
 * each new view state into that fragment. The descriptor names a single PaymentSelectionViewState
 * parameter and a void return, matching the Function1 type arguments.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.presentation.PaymentSelectionViewState

@Instrumented
internal class PaymentSelectionFragmentOnCreateFunction(val receiver: PaymentSelectionFragment) : FunctionReferenceImpl(
        /* arity = */ 1,
        /* receiver = */ receiver,
        // FunctionReference properties below
        /* owner = */ PaymentSelectionFragment::class.java,
        /* name = */ "onViewStateChanged",
        /* signature = */ "onViewStateChanged(Lnz/co/fenrevel/fenrevel/feature/sell/mp/payment/presentation/PaymentSelectionViewState;)V",
        /* flags = */ 0
), Function1<PaymentSelectionViewState, Unit> {
    override fun invoke(viewState: PaymentSelectionViewState) = receiver.onViewStateChanged(viewState)
}
