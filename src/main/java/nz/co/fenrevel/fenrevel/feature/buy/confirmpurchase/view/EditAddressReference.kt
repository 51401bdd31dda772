/*
 * Adapts BuyingViewModel.onEditAddress to a no-argument () -> Unit, which fits the onEditAddress
 * callback of DeliveryAddressViewHolder; arity 0 matches the empty parameter list.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.view

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.internal.FunctionReferenceImpl

import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.presentation.BuyingViewModel

@Instrumented
private class EditAddressReference(private val receiver: BuyingViewModel) : FunctionReferenceImpl(
    0,
    receiver,
    BuyingViewModel::class.java,
    "onEditAddress",
    "onEditAddress()V",
    0
),
    () -> Unit {
    override fun invoke() {
        receiver.onEditAddress()
    }
}
