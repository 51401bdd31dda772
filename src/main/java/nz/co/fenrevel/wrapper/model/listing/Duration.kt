package nz.co.fenrevel.wrapper.model.listing

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * How long a listing runs, in days; [END_DATE] means the seller picked a closing date instead. The
 * API sends the number of days.
 */
@Instrumented
enum class Duration(@get:JsonValue val value: Int) {
    END_DATE(0),
    TWO(2),
    THREE(3),
    FOUR(4),
    FIVE(5),
    SIX(6),
    SEVEN(7),
    TEN(10),
    FOURTEEN(14);

    companion object {
        /** The duration of [value] days; a number without a constant gives [SEVEN]. */
        @JvmStatic
        @JsonCreator
        fun valueOf(value: Int): Duration = entries.find { it.value == value } ?: SEVEN
    }
}
