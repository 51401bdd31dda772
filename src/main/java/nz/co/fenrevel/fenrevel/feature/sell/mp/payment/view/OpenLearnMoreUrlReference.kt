package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Same target as OpenUrlReference; a separate class gives each call
 * site its own reference object.
 */
@Instrumented
internal class OpenLearnMoreUrlReference(val receiver: PaymentSelectionFragment) : FunctionReferenceImpl(
        /* arity = */ 1,
        /* receiver = */ receiver,
        // FunctionReference properties below
        /* owner = */ PaymentSelectionFragment::class.java,
        /* name = */ "openUrl",
        /* signature = */ "openUrl(Ljava/lang/String;)V",
        /* flags = */ 0
), Function1<String, Unit> {
    /**
     * The URL is handed over unchanged.
     */
    override fun invoke(url: String) = receiver.openUrl(url)
}
