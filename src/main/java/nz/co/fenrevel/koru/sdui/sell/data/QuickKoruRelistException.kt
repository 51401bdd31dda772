/*
 * Thrown with a message when a quick relist yields no listing id.
 */
package nz.co.fenrevel.koru.sdui.sell.data

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class QuickKoruRelistException(message: String) : Exception(message)
