/*
 * Exception raised when a quick relist returns no listing id.
 */
package nz.co.fenrevel.koru.sell.repository

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class QuickKoruRelistException(message: String) : Exception(message)
