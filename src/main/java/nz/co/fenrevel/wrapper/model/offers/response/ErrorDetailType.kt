/*
 * Error detail kinds, written to JSON as stringValue and read back through fromString.
 */
package nz.co.fenrevel.wrapper.model.offers.response

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * What an error detail is about.
 */
@Instrumented
enum class ErrorDetailType(@get:JsonValue val stringValue: String) {
    UNKNOWN("Unknown"),
    MONEY_OWING("MoneyOwing"),
    STOLEN_VEHICLE("StolenVehicle");

    companion object {
        /**
         * Case-insensitive match on stringValue or name, e.g. "moneyowing" gives MONEY_OWING; null
         * or unmatched text gives UNKNOWN.
         */
        @JvmStatic
        @JsonCreator
        fun fromString(value: String?): ErrorDetailType =
            entries.find { it.stringValue.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
