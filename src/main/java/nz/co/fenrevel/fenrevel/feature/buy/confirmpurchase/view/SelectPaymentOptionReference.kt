/*
 * Adapts BuyingViewModel.onSelectPaymentOption to a (PaymentOption) -> Unit, which matches the
 * onSelectPaymentOption callback of PaymentViewHolder. Arity 1 and the signature string describe
 * the single PaymentOption parameter and the void return.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.view

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.internal.FunctionReferenceImpl

import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.presentation.BuyingViewModel
import nz.co.fenrevel.wrapper.model.offers.PaymentOption

@Instrumented
private class SelectPaymentOptionReference(private val receiver: BuyingViewModel) :
    FunctionReferenceImpl(
        1,
        receiver,
        BuyingViewModel::class.java,
        "onSelectPaymentOption",
        "onSelectPaymentOption(Lnz/co/fenrevel/wrapper/model/offers/PaymentOption;)V",
        0
    ),
    (PaymentOption) -> Unit {
    override fun invoke(paymentOption: PaymentOption) {
        receiver.onSelectPaymentOption(paymentOption)
    }
}
