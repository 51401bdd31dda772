/*
 * Maps finance term lengths between month counts and labels; Jackson writes each constant as its
 * month count and reads it back through fromInt.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class FinanceTerm(val intValue: Int, val stringValue: String) {
    OneYear(12, "12 months"),
    TwoYears(24, "24 months"),
    ThreeYears(36, "36 months"),
    FourYears(48, "48 months"),
    FiveYears(60, "60 months"),
    UNKNOWN(Integer.MAX_VALUE, "UNKNOWN");

    @JsonValue
    fun getValue(): Int = intValue

    companion object {

        @JsonCreator
        @JvmStatic
        fun fromInt(value: Int): FinanceTerm {
            // Scans the constants in order, so 36 gives ThreeYears, while 18 matches none and
            // gives UNKNOWN.
            return values().find { it.intValue == value } ?: UNKNOWN
        }

        fun fromString(value: String): FinanceTerm {
            return values().find { it.stringValue == value } ?: UNKNOWN
        }
    }
}
