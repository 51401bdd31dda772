/*
 * Holds the fields shared between sell flows and converts them to and from JSON strings with the
 * default Json configuration.
 */
package nz.co.fenrevel.koru.sell.di

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import nz.co.fenrevel.photopicker.model.PhotoState

@Serializable
@Instrumented
data class CommonSellFlowFields(
    val categoryId: Int,
    val koruCategoryId: String? = null,
    val categoryName: String? = null,
    val categoryPath: String? = null,
    val title: String?,
    val description: String?,
    val photoState: List<PhotoState>,
) {
    /**
     * Default Json leaves out properties still at their defaults, so null koruCategoryId,
     * categoryName and categoryPath are omitted from the string.
     */
    fun encodeToString(): String {
        return Json.encodeToString(this)
    }

    companion object {
        /**
         * Throws on malformed JSON or unknown keys. It also requires categoryId, title,
         * description and photoState to be present, because only the other fields have defaults.
         */
        fun decodeFromString(data: String): CommonSellFlowFields {
            return Json.decodeFromString<CommonSellFlowFields>(data)
        }
    }
}
