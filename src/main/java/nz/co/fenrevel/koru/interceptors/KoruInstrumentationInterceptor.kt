/*
 * Reports the outcome of each GraphQL response to two callbacks supplied by the caller, keyed by
 * operation name. Responses pass downstream unchanged, and the callbacks run as each response is
 * emitted, so a flow with several responses triggers them several times.
 */
package nz.co.fenrevel.koru.interceptors

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class KoruInstrumentationInterceptor(
    private val onErrorAction: (queryName: String, Error) -> Unit,
    private val onSuccessAction: (queryName: String) -> Unit,
): ApolloInterceptor {

    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain
    ): Flow<ApolloResponse<D>> {
        return chain.proceed(request)
            .onEach {
                val queryName = it.operation.name()

               // A non-null errors list sends each error to onErrorAction and skips the success
               // callback, even if data is also present; an empty list calls neither callback,
               // because let yields Unit rather than null.
               it.errors?.let { errors ->
                   errors.forEach { error ->
                       onErrorAction(queryName, error)
                   }
               } ?: onSuccessAction(queryName)
            }
    }
}
