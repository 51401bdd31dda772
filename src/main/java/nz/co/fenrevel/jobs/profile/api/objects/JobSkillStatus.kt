/*
 * Converts numeric skill status codes from 0 to 2 into entries.
 */
package nz.co.fenrevel.jobs.profile.api.objects

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class JobSkillStatus(val intValue: Int, private val stringValue: String?) {
    UNKNOWN(-1, null),
    SUGGESTED(0, "Suggested"),
    CURRENT(1, "Current"),
    REJECTED(2, "Rejected");

    companion object {
        fun fromInt(value: Int): JobSkillStatus {
            // Any other value falls back to UNKNOWN, so -1 and 5 both yield UNKNOWN, while 1
            // yields CURRENT.
            return JobSkillStatus.entries.find { it.intValue == value } ?: UNKNOWN
        }
    }
}
