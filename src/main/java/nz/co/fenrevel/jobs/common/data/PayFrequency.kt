/*
 * Pay frequency options, each tied to a private string value.
 */
package nz.co.fenrevel.jobs.common.data

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class PayFrequency(private val value: String) {
    ANNUAL("annually"),
    HOURLY("hourly"),
    ANY("")
}
