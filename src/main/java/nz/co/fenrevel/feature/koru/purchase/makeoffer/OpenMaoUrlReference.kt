/*
 * Turns a bound MakeOfferViewModel into a no-argument callback that calls openMaoUrl, and records
 * the name and JVM signature so it acts as a function reference.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.feature.koru.purchase.makeoffer.viewmodel.MakeOfferViewModel

@Instrumented
internal  class OpenMaoUrlReference(boundReceiver: Any?): FunctionReferenceImpl(0, boundReceiver, MakeOfferViewModel::class.java, "openMaoUrl", "openMaoUrl()V", 0), Function0<Unit> {
	/**
	 * Arity 0 in the constructor matches this parameterless invoke; the bound receiver must be a
	 * MakeOfferViewModel.
	 */
	override fun invoke() {
        (receiver as MakeOfferViewModel).openMaoUrl()
    }
}
