/*
 * Maps each way a property can be sold to its API string, writes an entry as that string and reads
 * text case-insensitively by either the string or the constant name.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * How a property is being sold.
 */
@Instrumented
enum class PropertySalesType(@get:JsonValue val stringValue: String) {
    UNKNOWN("Unknown"),
    AUCTION("Auction"),
    TENDER("Tender"),
    DEADLINE_PRICE_TREATY("DeadlinePriceTreaty");

    companion object {
        /**
         * Both "deadlinepricetreaty" and "DEADLINE_PRICE_TREATY" give DEADLINE_PRICE_TREATY, while
         * null or unmatched text gives UNKNOWN.
         */
        @JvmStatic
        @JsonCreator
        fun fromString(value: String?): PropertySalesType =
            entries.find { it.stringValue.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
