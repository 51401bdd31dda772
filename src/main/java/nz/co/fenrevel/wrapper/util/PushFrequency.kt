package nz.co.fenrevel.wrapper.util

import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * How often a saved search sends push notifications. The API sends the number in search results
 * (see [PushFrequencyDeserializer]) and takes the string form in requests.
 */
@Instrumented
enum class PushFrequency(val intValue: Int, @get:JsonValue val stringValue: String) {
    UNKNOWN(-1, "Unknown"),
    NONE(0, "None"),
    INSTANT(1, "Instant");

    override fun toString(): String = stringValue

    companion object {
        /** Unmatched numbers give [UNKNOWN]. */
        fun fromInt(intValue: Int): PushFrequency = entries.find { it.intValue == intValue } ?: UNKNOWN

        /** Unmatched strings give [UNKNOWN]. */
        fun fromString(stringValue: String): PushFrequency = entries.find { it.stringValue == stringValue } ?: UNKNOWN
    }
}
