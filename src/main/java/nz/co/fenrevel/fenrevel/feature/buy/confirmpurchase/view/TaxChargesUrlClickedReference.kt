/*
 * Adapts ConfirmBuyingFragment.taxChargesUrlClicked to a no-argument () -> Unit, which fits the
 * onTaxChargesUrlClicked callback of DeliveryAddressViewHolder; arity 0 matches the empty
 * parameter list.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.view

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.internal.FunctionReferenceImpl

@Instrumented
private class TaxChargesUrlClickedReference(private val receiver: ConfirmBuyingFragment) :
    FunctionReferenceImpl(
        0,
        receiver,
        ConfirmBuyingFragment::class.java,
        "taxChargesUrlClicked",
        "taxChargesUrlClicked()V",
        0
    ),
    () -> Unit {
    override fun invoke() {
        receiver.taxChargesUrlClicked()
    }
}
