/*
 * One TopSort click as serialized into a ClickEvent: placement, resolved bid, opaque user, id and
 * time.
 */
package nz.co.fenrevel.topsort.analytics.api.model

import kotlinx.serialization.Serializable

@Serializable
internal data class Click(
    private val placement: Placement,
    private val resolvedBidId: String,
    private val opaqueUserId: String,
    private val id: String,
    private val occurredAt: String,
)
