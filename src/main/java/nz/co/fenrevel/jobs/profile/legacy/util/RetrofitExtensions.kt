package nz.co.fenrevel.jobs.profile.legacy.util

import nz.co.fenrevel.chassis.Async
import retrofit2.HttpException
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs the call, retrying up to [retryCount] more times on an unsuccessful response,
 * and wraps the outcome (or any exception) in an [Async].
 */
suspend fun <T : Any> getAPIResult(
    retryCount: Int,
    call: suspend () -> Response<T>
): Async<T> {
    try {
        val response = call()
        if (response.isSuccessful) {
            return Async.Success(response.body() as T)
        }
        // At most retryCount + 1 calls are made. For example, 2 allows three attempts. Only the
        // last failed response is wrapped.
        if (retryCount > 0) {
            return getAPIResult(retryCount - 1, call)
        }
        return Async.Error(HttpException(response))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        return Async.Error(e)
    }
}

/**
 * Unlike getAPIResult, exceptions from call propagate. A final unsuccessful response throws
 * HttpException, and a successful empty body returns null.
 */
suspend fun <T : Any> getRetriedResult(retryCount: Int = 0, call: suspend () -> Response<T>): T? {
    val response = call()
    return if (response.isSuccessful) {
        response.body()
    } else {
        if (retryCount > 0)
            getRetriedResult(retryCount - 1, call)
        else
            throw HttpException(response)
    }
}
