/*
 * Serializable purchase record grouping a user id, purchase id, item list and timestamp string.
 */
package nz.co.fenrevel.topsort.analytics.api.model

import kotlinx.serialization.Serializable

@Serializable
data class Purchase(
    private val opaqueUserId: String,
    private val id: String,
    private val items: List<Item>,
    private val occurredAt: String,
)
