/*
 * Error severities, written to JSON as stringValue and read back through fromString.
 */
package nz.co.fenrevel.wrapper.model.offers.response

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * How serious an error detail is.
 */
@Instrumented
enum class ErrorSeverity(@get:JsonValue val stringValue: String) {
    UNKNOWN("Unknown"),
    WARNING("Warning"),
    ERROR("Error");

    companion object {
        /**
         * Matches stringValue or name ignoring case, so "warning" gives WARNING; null or any other
         * text, such as "Fatal", gives UNKNOWN rather than failing.
         */
        @JvmStatic
        @JsonCreator
        fun fromString(value: String?): ErrorSeverity =
            entries.find { it.stringValue.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
