/*
 * Maps the API's eligibility text to an enum; Jackson writes stringValue and reads through
 * fromString.
 */
package nz.co.fenrevel.wrapper.model.response

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Whether a delivery address can be made the default for shipping.
 */
@Instrumented
enum class EligibilityForDefaultEnum(@get:JsonValue val stringValue: String) {
    UNKNOWN("Unknown"),
    OK("Ok"),
    NOT_ELIGIBLE("NotEligible");

    companion object {
        /**
         * Matches stringValue or the constant name, ignoring case, so "notEligible" and
         * "not_eligible" both give NOT_ELIGIBLE; null or any other text gives UNKNOWN.
         */
        @JvmStatic
        @JsonCreator
        fun fromString(value: String?): EligibilityForDefaultEnum =
            entries.find { it.stringValue.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
