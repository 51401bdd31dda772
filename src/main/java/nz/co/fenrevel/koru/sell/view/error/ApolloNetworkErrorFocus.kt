/*
 * Validation error focus for Apollo HTTP or network failures, holding the message and the
 * exception class name.
 */
package nz.co.fenrevel.koru.sell.view.error

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal data class ApolloNetworkErrorFocus(
    private val message: String,
    private val type: String
) : ValidationErrorFocus(errorMessage = message)
