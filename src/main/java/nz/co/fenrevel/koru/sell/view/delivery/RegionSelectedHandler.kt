/*
 * Region-picker callback that passes the shipping option list, this option and the chosen region's
 * shippingCode to updateLocationNodeIds, then hands the resulting attribute input to
 * onUpdatedAttribute.
 */
package nz.co.fenrevel.koru.sell.view.delivery

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.sell.extensions.updateLocationNodeIds
import nz.co.fenrevel.koru.sell.view.attributeInput.DeliveryOptionWrapper
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruAttributeValueInput
import nz.co.fenrevel.koru.sell.viewmodel.Region

@Instrumented
internal class RegionSelectedHandler(
    private val shippingOptions: List<DeliveryOptionWrapper>,
    private val deliveryOptionWrapper: DeliveryOptionWrapper,
    private val onUpdatedAttribute: (KoruAttributeValueInput) -> Unit
) : (Region) -> Unit {
    override fun invoke(region: Region) {

        // Only shippingCode is read from the region; none of its other fields reach the update.
        onUpdatedAttribute(
            shippingOptions.updateLocationNodeIds(
                deliveryOptionWrapper,
                region.shippingCode
            )
        )
    }
}
