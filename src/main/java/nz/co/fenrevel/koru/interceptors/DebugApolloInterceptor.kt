/*
 * Logs every Apollo GraphQL operation that passes through the interceptor chain: one verbose line
 * when the request goes out and one line for each response. A short request id taken from the
 * request UUID links each outgoing line to its response lines. Responses with no data are logged
 * as warnings with their error list. The response flow itself is returned unchanged.
 */
package nz.co.fenrevel.koru.interceptors

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.variables
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class DebugApolloInterceptor : ApolloInterceptor {
    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain
    ): Flow<ApolloResponse<D>> {
        // Variables are read with pass-through scalar adapters, so custom scalars print as their
        // raw values; a null result becomes an empty map and prints as empty parentheses.
        val variables = request.operation
            .variables(CustomScalarAdapters.PassThrough)
            ?.valueMap
            ?: emptyMap()
        // A UUID string is 36 characters in five hyphen-separated groups, so the first 8
        // characters are exactly its first group.
        val reqId = request.requestUuid.toString().substring(0, 8)

        Timber.v(
            "--> [$reqId] ${request.operation.name()}(${variables
                .map { "${it.key}: ${it.value}" }
                .joinToString()})"
        )

        return chain.proceed(request)
            .onEach {
                // Missing data counts as failure even when errors is null; in that case only the
                // header line is logged.
                if (it.data == null) {
                    Timber.w(
                        (it.errors?.map { error -> "    $error" } ?: emptyList())
                            .joinToString(
                                separator = "\n",
                                prefix = "<-- [$reqId] [ ERROR ] ${it.operation.name()}:\n"
                            )
                    )
                } else {
                    Timber.v("<-- [$reqId] [SUCCESS] ${it.operation.name()}:\n    ${it.data}")
                }
            }
    }
}
