package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Whether a job profile is live. The API sends the number.
 */
@Instrumented
enum class JobProfileStatus(@JsonValue val intValue: Int, private val stringValue: String?) {
    Unknown(-1, null),
    Inactive(0, "Inactive"),
    Active(1, "Active"),
    Deactivated(2, "Deactivated"),
    Unacknowledged(3, "Unacknowledged");

    companion object {
        /** A number without a constant reads as [Unknown]. */
        @JvmStatic
        @JsonCreator
        fun fromInt(value: Int): JobProfileStatus = entries.firstOrNull { it.intValue == value } ?: Unknown
    }
}
