/*
 * Wraps a batch of impressions so they serialize together as one JSON payload.
 */
package nz.co.fenrevel.topsort.analytics.api.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
internal data class ImpressionEvent(
    private val impressions: List<Impression>
) {
    fun encodeToString(): String? {
        return try {
            // The JSON output holds one impressions array of nested Impression objects.
            Json.encodeToString(this)
        }catch (e: Exception) {
            e.message
        }
    }

}
