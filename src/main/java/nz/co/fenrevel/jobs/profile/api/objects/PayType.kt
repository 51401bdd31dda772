/*
 * Pay type enum whose string form is its display value.
 */
package nz.co.fenrevel.jobs.profile.api.objects

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class PayType(val stringValue: String) {
    UNKNOWN("Unknown"),
    SALARY("Salary"),
    HOURLY("Hourly");

    /**
     * Returns stringValue, so SALARY prints as Salary rather than as its entry name.
     */
    override fun toString(): String {
        return stringValue
    }

    companion object {
        fun fromString(value: String): PayType {
            return PayType.entries.find {
                // Matching ignores case, so salary or SALARY both give SALARY; unmatched text
                // gives UNKNOWN.
                it.stringValue.equals(value, true)
            } ?: UNKNOWN
        }
    }
}
