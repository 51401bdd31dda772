/*
 * Names the layout tier a search card is drawn with, written to JSON as its stringValue and read
 * back through fromString.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The layout tier a motors listing's search card is drawn with.
 */
@Instrumented
enum class MotorsCardTier(@get:JsonValue val stringValue: String) {
    LowestTier("LowestTier"),
    SecondTier("SecondTier"),
    TopTier("TopTier");

    companion object {
        /**
         * Matches the input against each constant's stringValue or name, ignoring case, so
         * "toptier" gives TopTier; null or an unknown text such as "Gold" falls back to LowestTier
         * instead of failing.
         */
        @JvmStatic
        @JsonCreator
        fun fromString(value: String?): MotorsCardTier =
            entries.find { it.stringValue.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true) } ?: LowestTier
    }
}
