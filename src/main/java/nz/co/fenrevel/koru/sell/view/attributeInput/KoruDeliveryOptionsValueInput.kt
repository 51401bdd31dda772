/*
 * Holds the delivery option list; its key is always the HardcodedAttributeIds.DELIVERY_OPTIONS raw
 * value, not a parameter.
 */
package nz.co.fenrevel.koru.sell.view.attributeInput

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.sell.view.attributeTypes.HardcodedAttributeIds

@Instrumented
data class KoruDeliveryOptionsValueInput(val value: List<DeliveryOptionWrapper>?): KoruAttributeValueInput(HardcodedAttributeIds.DELIVERY_OPTIONS.rawValue)
