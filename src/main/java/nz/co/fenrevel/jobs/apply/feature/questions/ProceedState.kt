/*
 * Outcome of validation: nothing pending, move on, or stay.
 */
package nz.co.fenrevel.jobs.apply.feature.questions

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class ProceedState {
    NONE,
    PROCEED,
    STAY
}
