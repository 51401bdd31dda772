/*
 * Rural-type callback that passes the shipping option list, this option and the whole chosen
 * RuralType to updateRuralType, then hands the resulting attribute input to onUpdatedAttribute.
 */
package nz.co.fenrevel.koru.sell.view.delivery

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.sell.extensions.updateRuralType
import nz.co.fenrevel.koru.sell.view.attributeInput.DeliveryOptionWrapper
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruAttributeValueInput
import nz.co.fenrevel.koru.sell.viewmodel.RuralType

@Instrumented
internal class RuralTypeSelectedHandler(
    private val shippingOptions: List<DeliveryOptionWrapper>,
    private val deliveryOptionWrapper: DeliveryOptionWrapper,
    private val onUpdatedAttribute: (KoruAttributeValueInput) -> Unit
) : (RuralType) -> Unit {
    override fun invoke(ruralType: RuralType) {

        // The list and option are fixed at construction, so a handler built before the list
        // changes still passes that older list.
        onUpdatedAttribute(
            shippingOptions.updateRuralType(
                deliveryOptionWrapper,
                ruralType
            )
        )
    }
}
