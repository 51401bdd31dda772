/*
 * Pairs a delivery option with a string id, a random UUID unless one is given, so wrappers of
 * equal options still differ.
 */
package nz.co.fenrevel.koru.sell.view.attributeInput

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.UUID

import nz.co.fenrevel.koru.type.DeliveryOptionInput

@Instrumented
data class DeliveryOptionWrapper(
    val id: String = UUID.randomUUID().toString(),
    val item: DeliveryOptionInput
)
