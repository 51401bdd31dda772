/*
 * Adapts PaymentSelectionViewModel.onOtherDetailsChanged into a Function1<String, Unit> bound to
 * one view model instance. The FunctionReferenceImpl arguments give the reference's arity, owner,
 * name and JVM descriptor, which here names a single String parameter and a void return.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.presentation.PaymentSelectionViewModel

@Instrumented
internal class OnOtherDetailsChangedReference(val receiver: PaymentSelectionViewModel) : FunctionReferenceImpl(
        /* arity = */ 1,
        /* receiver = */ receiver,
        // FunctionReference properties below
        /* owner = */ PaymentSelectionViewModel::class.java,
        /* name = */ "onOtherDetailsChanged",
        /* signature = */ "onOtherDetailsChanged(Ljava/lang/String;)V",
        /* flags = */ 0
), Function1<String, Unit> {
    override fun invoke(details: String) = receiver.onOtherDetailsChanged(details)
}
