/*
 * Apollo interceptor that passes every GraphQL error found in each response to a callback, leaving
 * the request and response unchanged.
 */
package nz.co.fenrevel.koru.interceptors

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

internal class KoruErrorInstrumentationInterceptor(
    private val onErrorAction: (Error) -> Unit
) : ApolloInterceptor {
    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain
    ): Flow<ApolloResponse<D>> {
        // onEach runs the callback as each response is emitted, before downstream collectors see
        // it; a response with null errors triggers nothing.
        return chain.proceed(request).onEach { response ->
            response.errors?.forEach(onErrorAction)
        }
    }
}
