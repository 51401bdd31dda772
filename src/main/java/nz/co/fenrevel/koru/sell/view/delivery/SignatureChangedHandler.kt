/*
 * Signature-toggle callback that passes the shipping option list, this option and the new Boolean
 * to updateSignature, then hands the resulting attribute input to onUpdatedAttribute.
 */
package nz.co.fenrevel.koru.sell.view.delivery

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.sell.extensions.updateSignature
import nz.co.fenrevel.koru.sell.view.attributeInput.DeliveryOptionWrapper
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruAttributeValueInput

@Instrumented
internal class SignatureChangedHandler(
    private val shippingOptions: List<DeliveryOptionWrapper>,
    private val deliveryOptionWrapper: DeliveryOptionWrapper,
    private val onUpdatedAttribute: (KoruAttributeValueInput) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(signature: Boolean) {

        // Nothing compares the value with the current one, so choosing the same state again still
        // calls onUpdatedAttribute.
        onUpdatedAttribute(
            shippingOptions.updateSignature(
                deliveryOptionWrapper,
                signature
            )
        )
    }
}
