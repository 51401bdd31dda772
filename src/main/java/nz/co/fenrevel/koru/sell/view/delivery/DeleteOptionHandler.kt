/*
 * No-argument click callback that passes the shipping option list and this option to delete and
 * hands the resulting attribute input straight to onUpdatedAttribute, with no confirmation step.
 */
package nz.co.fenrevel.koru.sell.view.delivery

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.sell.extensions.delete
import nz.co.fenrevel.koru.sell.view.attributeInput.DeliveryOptionWrapper
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruAttributeValueInput

@Instrumented
internal class DeleteOptionHandler(
    private val onUpdatedAttribute: (KoruAttributeValueInput) -> Unit,
    private val shippingOptions: List<DeliveryOptionWrapper>,
    private val deliveryOptionWrapper: DeliveryOptionWrapper
) : () -> Unit {

    override fun invoke() {
        onUpdatedAttribute(
            shippingOptions.delete(deliveryOptionWrapper)
        )
    }
}
