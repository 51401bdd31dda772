package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The ages a school teaches, youngest first; the API sends the number.
 */
@Instrumented
enum class SchoolAgeGroup(@get:JsonValue val intValue: Int) {
    UNKNOWN(0),
    EARLY_CHILDHOOD(1),
    PRIMARY(2),
    INTERMEDIATE(3),
    SECONDARY(4);

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromInt(value: Int): SchoolAgeGroup = entries.find { it.intValue == value } ?: UNKNOWN
    }
}
