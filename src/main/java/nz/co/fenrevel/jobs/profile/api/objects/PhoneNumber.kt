/*
 * Holds a phone number with an optional prefix.
 */
package nz.co.fenrevel.jobs.profile.api.objects

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class PhoneNumber(private val prefix: String?, private val number: String) {
    fun toDisplay(): String {
        // With prefix "+1" and number "555", this gives "+1 555", while a null prefix gives the
        // number alone.
        return prefix?.let { "$it $number" } ?: number
    }
}
