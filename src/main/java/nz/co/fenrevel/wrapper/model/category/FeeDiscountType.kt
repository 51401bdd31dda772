/*
 * Maps fee discount kinds to and from JSON strings. Serialisation writes stringValue, and
 * fromString accepts either that string or the constant name in any case, falling back to UNKNOWN
 * for null or unrecognised input.
 */
package nz.co.fenrevel.wrapper.model.category

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * What a fee discount applies to.
 */
@Instrumented
enum class FeeDiscountType(@get:JsonValue val stringValue: String) {
    UNKNOWN("Unknown"),
    SUCCESS_FEE("SuccessFee"),
    LISTING_FEE("ListingFee");

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromString(value: String?): FeeDiscountType =
            entries.find { it.stringValue.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
