/*
 * Declares a callback that receives one text result through onResult.
 */
package nz.co.fenrevel.fenrevel.util

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface ResultListener {
    fun onResult(text: String)
}
