package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * How a job seeker wants to be paid. The API sends the string value.
 */
@Instrumented
enum class PayType(@get:JsonValue val stringValue: String) {
    UNKNOWN("Unknown"),
    SALARY("Salary"),
    HOURLY("Hourly");

    /** The mixed-case label, so templates print "Hourly" rather than "HOURLY". */
    override fun toString(): String = stringValue

    companion object {
        /** Matches ignoring case; anything else gives [UNKNOWN]. */
        @JvmStatic
        @JsonCreator
        fun fromString(value: String): PayType = entries.find { it.stringValue.equals(value, true) } ?: UNKNOWN
    }
}
