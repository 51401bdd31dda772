package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Where a profile document is stored. The API sends the number.
 */
@Instrumented
enum class JobResourceLocation(@JsonValue val intValue: Int, private val stringValue: String?) {
    UNKNOWN(-1, null),
    INTERNAL(1, "Internal");

    companion object {
        /** A number without a constant reads as [UNKNOWN]. */
        @JvmStatic
        @JsonCreator
        fun fromInt(value: Int): JobResourceLocation = entries.find { it.intValue == value } ?: UNKNOWN
    }
}
