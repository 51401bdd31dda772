/*
 * Adapts BuyingViewModel.onSelectShippingOption to a no-argument () -> Unit. Arity 0 and the
 * signature string with a void return describe that target method.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.view

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.internal.FunctionReferenceImpl

import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.presentation.BuyingViewModel

@Instrumented
private class SelectShippingOptionReference(private val receiver: BuyingViewModel) :
    FunctionReferenceImpl(
        0,
        receiver,
        BuyingViewModel::class.java,
        "onSelectShippingOption",
        "onSelectShippingOption()V",
        0
    ),
    () -> Unit {
    override fun invoke() {
        receiver.onSelectShippingOption()
    }
}
