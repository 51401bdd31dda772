/*
 * Turns a bound MakeOfferViewModel into a one-argument String callback that forwards the typed
 * offer price to onOfferPriceChanged, and carries the name and JVM signature.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.feature.koru.purchase.makeoffer.viewmodel.MakeOfferViewModel

@Instrumented
internal  class OfferPriceChangedReference(boundReceiver: Any?): FunctionReferenceImpl(1, boundReceiver, MakeOfferViewModel::class.java, "onOfferPriceChanged", "onOfferPriceChanged(Ljava/lang/String;)V", 0), Function1<String, Unit> {
	/**
	 * The text is passed on unchanged, so any parsing of the price is left to the view model.
	 */
	override fun invoke(offerPrice: String) {
        (receiver as MakeOfferViewModel).onOfferPriceChanged(offerPrice)
    }
}
