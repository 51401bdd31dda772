/*
 * Three fee kinds, each declared with an integer code from 0 to 2.
 */
package nz.co.fenrevel.fenrevel.util

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class FeeType(type: Int) {
    FLAT(0),
    PERCENTAGE(1),
    COMBINED(2)
}
