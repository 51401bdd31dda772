/*
 * Maps a promotion label to None or Promoted. fromString matches either the label or the constant
 * name, ignoring case, and Jackson writes the label as JSON.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * How a listing is promoted in search results.
 */
@Instrumented
enum class PromotedListingType(@get:JsonValue val stringValue: String) {
    None("None"),
    Promoted("Promoted");

    companion object {
        /**
         * For example, "PROMOTED" gives Promoted. Null or "Featured" gives None, because equals
         * with a null argument is false.
         */
        @JvmStatic
        @JsonCreator
        fun fromString(value: String?): PromotedListingType =
            entries.find { it.stringValue.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true) } ?: None
    }
}
