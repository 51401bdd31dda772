package nz.co.fenrevel.topsort.analytics.api.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class PurchaseEvent(private val purchases: List<Purchase>) {

    // Returns the JSON form, or the error message if encoding fails
    fun encodeToString(): String? {
        // Callers cannot tell success from failure by type: a failed encode returns the message
        // text, which may be null.
        return try {
            Json.encodeToString(this)
        } catch (e: Exception) {
            e.message
        }
    }
}
