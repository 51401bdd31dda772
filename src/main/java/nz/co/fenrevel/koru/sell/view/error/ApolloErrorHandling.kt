/*
 * Sorts Apollo exceptions into two error focus types. HTTP and network exceptions become the
 * network focus, and every other Apollo exception becomes the non-network focus. Both keep the
 * message, or "Unknown" if it is null, plus the exception's fully qualified class name.
 */
package nz.co.fenrevel.koru.sell.view.error

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal fun ApolloException.toValidationFocus(): ValidationErrorFocus =
    if (this is ApolloHttpException || this is ApolloNetworkException) {
        ApolloNetworkErrorFocus(
            message ?: "Unknown",
            this::class.java.name
        )
    } else {
        ApolloNonNetworkErrorFocus(
            message ?: "Unknown",
            this::class.java.name
        )
    }
