/*
 * Text-change callback for one delivery option's cost: it parses the typed text and hands the
 * attribute input that updateCost builds from the list, this option and the number to
 * onUpdatedAttribute.
 */
package nz.co.fenrevel.koru.sell.view.delivery

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.sell.extensions.updateCost
import nz.co.fenrevel.koru.sell.view.attributeInput.DeliveryOptionWrapper
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruAttributeValueInput

@Instrumented
internal class CostInputHandler(
    private val onUpdatedAttribute: (KoruAttributeValueInput) -> Unit,
    private val shippingOptions: List<DeliveryOptionWrapper>,
    private val deliveryOptionWrapper: DeliveryOptionWrapper
) : (String) -> Unit {

    override fun invoke(cost: String) {
        // Text that does not parse, such as "" or "12.", returns here without calling the
        // callback, while "12.50" becomes 12.5.
        val newCost = cost.toDoubleOrNull() ?: return

        onUpdatedAttribute(
            shippingOptions.updateCost(
                deliveryOptionWrapper,
                newCost
            )
        )
    }
}
