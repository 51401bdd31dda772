/*
 * Names three machine price types, each carrying a private integer code.
 */
package nz.co.fenrevel.koru.mytrademe.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class MachinePriceType(private val value: Int) {
    None(0),
    OnApplication(1),
    ExclGST(2)
}
