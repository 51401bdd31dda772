/*
 * Carries sell-flow fields shared across listing types and converts them to and from JSON through
 * the default Json instance, so decodeFromString can rebuild what encodeToString writes.
 */
package nz.co.fenrevel.koru.sdui.sell.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import nz.co.fenrevel.photopicker.model.PhotoState

/**
 * Lowest common denominator of data that can be collected and mapped across to individual classes
 */
@Serializable
data class CommonSellFlowFields(
    val categoryId: Int,
    val koruCategoryId: String? = null,
    val categoryName: String? = null,
    val categoryPath: String? = null,
    val title: String?,
    val description: String?,
    val photoState: List<PhotoState>
) {

    fun encodeToString(): String {
        // Default Json settings omit the three properties that still hold their null default.
        return Json.encodeToString(serializer(), this)
    }

    companion object {
        fun decodeFromString(data: String): CommonSellFlowFields {
            // Throws on malformed text, unknown keys, or missing categoryId, title, description or
            // photoState, because those properties have no defaults.
            return Json.decodeFromString(serializer(), data)
        }
    }
}
