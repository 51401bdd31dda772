/*
 * Adapts PaymentSelectionViewModel.onPaymentSelected into a Function1<Int, Unit> bound to one view
 * model, so a position can be handed on as a plain function value. The descriptor (I)V records one
 * primitive int parameter and a void return.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.presentation.PaymentSelectionViewModel

@Instrumented
internal class OnPaymentSelectedReference(val receiver: PaymentSelectionViewModel) : FunctionReferenceImpl(
        /* arity = */ 1,
        /* receiver = */ receiver,
        // FunctionReference properties below
        /* owner = */ PaymentSelectionViewModel::class.java,
        /* name = */ "onPaymentSelected",
        /* signature = */ "onPaymentSelected(I)V",
        /* flags = */ 0
), Function1<Int, Unit> {
    override fun invoke(position: Int) = receiver.onPaymentSelected(position)
}
