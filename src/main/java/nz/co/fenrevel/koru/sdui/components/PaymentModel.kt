/*
 * Converts to a payment-options component state whose option list is always null.
 */
package nz.co.fenrevel.koru.sdui.components

import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState

class PaymentModel : MutableUIComponent<KoruSDUIComponentState.PaymentOptions> {
    override fun toState(): KoruSDUIComponentState.PaymentOptions {
        return KoruSDUIComponentState.PaymentOptions(paymentOptions = null)
    }
}
