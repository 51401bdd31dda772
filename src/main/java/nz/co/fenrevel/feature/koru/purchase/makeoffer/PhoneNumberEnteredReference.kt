/*
 * Turns a bound MakeOfferViewModel into a one-argument String callback that forwards an entered
 * phone number to onPhoneNumberEntered, and carries the name and JVM signature.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.feature.koru.purchase.makeoffer.viewmodel.MakeOfferViewModel

@Instrumented
internal  class PhoneNumberEnteredReference(boundReceiver: Any?): FunctionReferenceImpl(1, boundReceiver, MakeOfferViewModel::class.java, "onPhoneNumberEntered", "onPhoneNumberEntered(Ljava/lang/String;)V", 0), Function1<String, Unit> {
	/**
	 * The number is passed on unchanged; the bound receiver must be a MakeOfferViewModel or the
	 * cast throws.
	 */
	override fun invoke(phoneNumber: String) {
        (receiver as MakeOfferViewModel).onPhoneNumberEntered(phoneNumber)
    }
}
