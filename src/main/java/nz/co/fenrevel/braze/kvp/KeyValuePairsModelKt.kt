/*
 * Parses a string map into a KeyValuePairsModel, giving null when a numeric field fails to parse.
 */
@file:JvmName("KeyValuePairsModelKt")

package nz.co.fenrevel.braze.kvp

internal fun Map<String, String>.toKeyValuePairsModel() = try {
    // Platform matching ignores case, so "yapp" becomes YAPP; unmatched or missing values become
    // UNKNOWN.
    KeyValuePairsModel(
        this["platform"]?.uppercase()?.let { platform -> Platform.entries.firstOrNull { it.name == platform } ?: Platform.UNKNOWN }
            ?: Platform.UNKNOWN,
        this["view_id"] ?: "",
        this["position_override"]?.toInt(),
        this["position_priority"]?.toDouble() ?: 0.0
    )
} catch (e: Exception) {
    null
}
