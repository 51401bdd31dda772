/*
 * Exception that carries only a message and adds no behaviour of its own.
 */
package nz.co.fenrevel.fenrevel.util.exceptions

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class QuickRelistException(message: String) : Exception(message)
