package nz.co.fenrevel.feature.segment

import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.utilities.putInContext
import com.segment.analytics.kotlin.core.utilities.toJsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * The properties as Segment's JSON object; nested maps and lists become JSON objects and arrays.
 */
fun Map<String, Any?>.mapToJsonObject(): JsonObject = toJsonElement().jsonObject

/**
 * An enrichment that puts each entry of contextData into the event's context under its key.
 */
fun buildContextEnrichment(contextData: Map<String, JsonObject>): (BaseEvent?) -> BaseEvent? = { event ->
    event?.apply {
        contextData.forEach { (key, value) -> putInContext(key, value) }
    }
}

/**
 * Hyphens are stripped before spaces become hyphens, so "Cars & Bikes/Other" gives
 * "cars-bikesother".
 */
fun String.valueToKebabCase(): String =
    this.replace("[-/,'']".toRegex(), "")
        .replace(" & ", "-")
        .replace(" ", "-")
        .replace("&", "-")
        .lowercase()

/**
 * Only the digits are kept before parsing, so "1,998cc" gives 1998; text with no digits leaves
 * an empty string, which toInt rejects with NumberFormatException.
 */
fun getIntValue(data: String): Int = data.filter { it.isDigit() }.toInt()

/**
 * Drops the unit from a measured value, so "120m²" gives "120" and "4 seats" gives "4"; a value
 * with no number is kept as it is.
 */
fun cleanMetrics(value: String?): String? {
    val number = value?.filter { it.isDigit() || it == '.' }
    return if (number.isNullOrEmpty()) value else number
}
