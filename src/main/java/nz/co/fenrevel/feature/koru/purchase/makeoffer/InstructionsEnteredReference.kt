/*
 * Turns a bound MakeOfferViewModel into a one-argument String callback that forwards to
 * onInstructionsEntered, while carrying the function's name and JVM signature like a function
 * reference.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.feature.koru.purchase.makeoffer.viewmodel.MakeOfferViewModel

@Instrumented
internal  class InstructionsEnteredReference(boundReceiver: Any?): FunctionReferenceImpl(1, boundReceiver, MakeOfferViewModel::class.java, "onInstructionsEntered", "onInstructionsEntered(Ljava/lang/String;)V", 0), Function1<String, Unit> {
	/**
	 * The arity of 1 given to the superclass matches this single parameter; the bound receiver
	 * must be a MakeOfferViewModel.
	 */
	override fun invoke(instructions: String) {
        (receiver as MakeOfferViewModel).onInstructionsEntered(instructions)
    }
}
