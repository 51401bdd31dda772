/*
 * An office's membership level. fromString reads either the label or the constant name, ignoring
 * case, and anything unmatched gives UNKNOWN. Jackson writes the label as JSON.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The membership an agency office holds.
 */
@Instrumented
enum class PropertyOfficeMembershipType(@get:JsonValue val stringValue: String) {
    UNKNOWN("Unknown"),
    BASIC("Basic"),
    PREMIUM("Premium");

    companion object {
        /**
         * For example, "premium" gives PREMIUM, and null or "Gold" gives UNKNOWN, so fromString
         * throws on no input.
         */
        @JvmStatic
        @JsonCreator
        fun fromString(value: String?): PropertyOfficeMembershipType =
            entries.find { it.stringValue.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
