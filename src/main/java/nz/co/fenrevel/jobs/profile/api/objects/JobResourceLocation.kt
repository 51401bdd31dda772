/*
 * Converts numeric location codes to enum entries: fromInt gives INTERNAL only for 1 and UNKNOWN
 * for every other value, including 0.
 */
package nz.co.fenrevel.jobs.profile.api.objects

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class JobResourceLocation(val intValue: Int, private val stringValue: String?) {
    UNKNOWN(-1, null),
    INTERNAL(1, "Internal");

    companion object {
        fun fromInt(value: Int) = entries.find { it.intValue == value } ?: UNKNOWN
    }
}
