/*
 * Plain data for one delivery option; each instance made without an id gets a new random UUID
 * string.
 */
package nz.co.fenrevel.koru.sdui.components.deliveryoptions

import java.util.UUID

data class DeliveryOptionsState(
    val id: String = UUID.randomUUID().toString(),
    val validForLocationNodeIds: String = "",
    val restrictions: List<String> = emptyList(),
    val cost: Double = 0.0,
    val carrierName: String? = null
)
