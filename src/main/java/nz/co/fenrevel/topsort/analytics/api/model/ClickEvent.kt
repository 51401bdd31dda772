package nz.co.fenrevel.topsort.analytics.api.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
internal data class ClickEvent(
    private val clicks: List<Click>
) {
    /**
     * On failure this returns the exception's message, possibly null, in place of JSON.
     */
    fun encodeToString(): String? {
        return try {
            Json.encodeToString(this)
        } catch (e: Exception) {
            e.message
        }
    }
}
