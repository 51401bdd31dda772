/*
 * Maps condition labels and numeric ratings to entries; any label or number that matches nothing
 * falls back to Unknown.
 */
package nz.co.fenrevel.fenrevel.feature.tradeins.state

import com.newrelic.agent.android.instrumentation.Instrumented

@Suppress("MagicNumber")
@Instrumented
enum class Condition(val condition: String, val value: Int) {
    Unknown("Please select", -1),
    Poor("Poor", 1),
    Fair("Fair", 2),
    Good("Good", 3),
    VeryGood("Very good", 4),
    Excellent("Excellent", 5);

    companion object {
        /**
         * Matching ignores case, so "very good" gives VeryGood.
         */
        fun fromString(value: String): Condition = values().find { it.condition.equals(value, true) } ?: Unknown

        fun fromInt(value: Int): Condition = values().find { it.value == value } ?: Unknown
    }
}
