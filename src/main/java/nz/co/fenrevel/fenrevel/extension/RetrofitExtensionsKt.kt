/*
 * Turns Retrofit calls into Async results, and performGetOperation emits one such result as a cold
 * Flow.
 */
package nz.co.fenrevel.fenrevel.extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import nz.co.fenrevel.chassis.Async
import retrofit2.HttpException
import retrofit2.Response

suspend fun <T : Any> getAPIResult(
    retryCount: Int = 0,
    call: suspend () -> Response<T>,
): Async<T> {
    return try {
        val response = call()
        if (response.isSuccessful) {
            Async.Success(response.body() as T)
        } else if (retryCount > 0) {
            getAPIResult(retryCount - 1, call)
        } else {
            Async.Error(HttpException(response))
        }
    } catch (e: Exception) {
        Async.Error(e)
    }
}


fun <T> performGetOperation(
    networkCall: suspend () -> Async<T>,
): Flow<Async<T>> {
    return flow {
        emit(networkCall.invoke())
    }
}
