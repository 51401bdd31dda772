/*
 * Runs a suspending Retrofit call and repeats it while the HTTP response is not successful, making
 * at most retryCount extra calls. getAPIResult wraps the body or failure in Async, while
 * getRetriedResult returns the body or throws HttpException.
 */
package nz.co.fenrevel.jobs.profile.util

import nz.co.fenrevel.chassis.Async
import retrofit2.HttpException
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

/**
 * With retryCount 2 and three failing responses, call runs three times and the last response
 * becomes the HttpException; an exception thrown by call is not retried.
 */
suspend fun <T> getAPIResult(retryCount: Int, call: suspend () -> Response<T>): Async<T> =
    try {
        val response = call()
        if (response.isSuccessful) {
            Async.Success(response.body() as T)
        } else {
            if (retryCount > 0) {
                getAPIResult(retryCount - 1, call)
            } else {
                Async.Error(HttpException(response))
            }
        }
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        Async.Error(exception)
    }

@Suppress("UNCHECKED_CAST")
@Throws(Exception::class)
suspend fun <T> getRetriedResult(retryCount: Int = 0, call: suspend () -> Response<T>): T {
    val response = call()
    return if (response.isSuccessful) {
        response.body() as T
    } else {
        if (retryCount > 0) {
            return getRetriedResult(retryCount - 1, call)
        }
        throw HttpException(response)
    }
}
