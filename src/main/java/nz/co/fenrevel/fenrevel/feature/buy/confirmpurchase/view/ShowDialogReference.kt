/*
 * Adapts ConfirmBuyingFragment.showDialog to a (String, String) -> Unit, which fits the
 * title-and-message showDialog callback of DeliveryAddressViewHolder; arity 2 matches its two
 * parameters.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.view

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.internal.FunctionReferenceImpl

@Instrumented
private class ShowDialogReference(private val receiver: ConfirmBuyingFragment) : FunctionReferenceImpl(
    2,
    receiver,
    ConfirmBuyingFragment::class.java,
    "showDialog",
    "showDialog(Ljava/lang/String;Ljava/lang/String;)V",
    0
),
    (String, String) -> Unit {
    override fun invoke(title: String, message: String) {
        receiver.showDialog(title, message)
    }
}
