/*
 * Maps numeric profile visibility codes to enum entries, and fromInt falls back to UNKNOWN for any
 * code not listed.
 */
package nz.co.fenrevel.jobs.profile.api.objects

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class JobProfileVisibilitySettings(val intValue: Int, private val stringValue: String?) {
    UNKNOWN(-1, null),
    NOTHING(0, "Nothing"),
    LIMITED(1, "Limited"),
    FULL(2, "Full");

    companion object {
        fun fromInt(intValue: Int): JobProfileVisibilitySettings {
            // For example, 3 matches no entry and yields UNKNOWN.
            return JobProfileVisibilitySettings.entries.find { it.intValue == intValue } ?: UNKNOWN
        }
    }
}
