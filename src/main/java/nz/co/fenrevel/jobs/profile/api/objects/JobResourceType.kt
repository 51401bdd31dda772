/*
 * Converts numeric resource type codes to entries, and fromInt returns UNKNOWN for unmatched codes
 * such as 0 or 3; unlike its sibling enums, every entry has a non-null string.
 */
package nz.co.fenrevel.jobs.profile.api.objects

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class JobResourceType(val intValue: Int, private val stringValue: String) {
    UNKNOWN(-1, "UNKNOWN"),
    CV(1, "CV"),
    OTHER(2, "Other");

    companion object {
        fun fromInt(value: Int) = entries.find { it.intValue == value } ?: UNKNOWN
    }
}
