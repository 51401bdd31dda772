/*
 * Names three reserve states: none, met, or not yet met.
 */
package nz.co.fenrevel.koru.mytrademe.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class ReserveStatus {
    NO_RESERVE,
    MET_RESERVE,
    NOT_YET_MET_RESERVE
}
