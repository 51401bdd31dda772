/*
 * Validation error focus for Apollo failures that are neither HTTP nor network, holding the
 * message and the exception class name.
 */
package nz.co.fenrevel.koru.sell.view.error

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal data class ApolloNonNetworkErrorFocus(
    private val message: String,
    private val type: String
) : ValidationErrorFocus(errorMessage = message)
