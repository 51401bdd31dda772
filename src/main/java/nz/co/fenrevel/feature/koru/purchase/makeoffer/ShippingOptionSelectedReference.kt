/*
 * Turns a bound MakeOfferViewModel into a one-argument String callback that passes a chosen
 * shipping option id to onShippingOptionSelected, and carries the name and JVM signature.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.feature.koru.purchase.makeoffer.viewmodel.MakeOfferViewModel

@Instrumented
internal  class ShippingOptionSelectedReference(boundReceiver: Any?): FunctionReferenceImpl(1, boundReceiver, MakeOfferViewModel::class.java, "onShippingOptionSelected", "onShippingOptionSelected(Ljava/lang/String;)V", 0), Function1<String, Unit> {
	/**
	 * The id is forwarded as given; the bound receiver must be a MakeOfferViewModel or the cast
	 * throws.
	 */
	override fun invoke(shippingOptionId: String) {
        (receiver as MakeOfferViewModel).onShippingOptionSelected(shippingOptionId)
    }
}
