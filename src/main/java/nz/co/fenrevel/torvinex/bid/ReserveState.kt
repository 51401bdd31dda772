/*
 * Names the three reserve outcomes that Reserve turns into caption text and colour.
 */
package nz.co.fenrevel.torvinex.bid

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class ReserveState {
    MET,
    NOT_MET,
    NO_RESERVE,
}
