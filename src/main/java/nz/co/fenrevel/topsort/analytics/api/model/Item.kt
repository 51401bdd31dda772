/*
 * Serializable line item: product id, quantity and price per unit.
 */
package nz.co.fenrevel.topsort.analytics.api.model

import kotlinx.serialization.Serializable

@Serializable
data class Item(
    private val productId: String,
    private val quantity: Int,
    private val unitPrice: Double,
)
