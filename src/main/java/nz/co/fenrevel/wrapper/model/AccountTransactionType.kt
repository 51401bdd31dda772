/*
 * Lists the filters for an account's transactions, sent to and read from JSON as their
 * stringValue.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Which transactions of the member's account to list.
 */
@Instrumented
enum class AccountTransactionType(@get:JsonValue val stringValue: String) {
    ALL("All"),
    DEBITS("Debits"),
    CREDITS("Credits");

    companion object {
        /**
         * Accepts either form in any case ("debits" or "DEBITS"); null or anything else gives ALL.
         */
        @JvmStatic
        @JsonCreator
        fun fromString(value: String?): AccountTransactionType =
            entries.find { it.stringValue.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true) } ?: ALL
    }
}
