package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Whether a skill is the member's own, suggested to them, or turned down. The API sends the number.
 */
@Instrumented
enum class JobSkillStatus(@JsonValue val intValue: Int, private val stringValue: String?) {
    UNKNOWN(-1, null),
    SUGGESTED(0, "Suggested"),
    CURRENT(1, "Current"),
    REJECTED(2, "Rejected");

    companion object {
        /** A number without a constant reads as [UNKNOWN]. */
        @JvmStatic
        @JsonCreator
        fun fromInt(value: Int): JobSkillStatus = entries.find { it.intValue == value } ?: UNKNOWN
    }
}
