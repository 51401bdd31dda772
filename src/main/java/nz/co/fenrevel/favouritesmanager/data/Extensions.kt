package nz.co.fenrevel.favouritesmanager.data

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import nz.co.fenrevel.chassis.Async
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.awaitResponse

fun <T> performGetOperation(networkCall: suspend () -> Async<T>): Flow<Async<T>> {
    return flow {
        val response = networkCall.invoke()
        emit(response)
    }
}

/**
 * Every state other than Async.Success maps to null, so failure detail is dropped.
 */
fun <T> Async<T>.valueOrNull(): T? {
    return when (this) {
        is Async.Success -> invoke()
        else -> null
    }
}

// Awaits the Retrofit call and wraps the outcome in an Async
suspend fun <T> Call<T>.getAPIResult(): Async<T> {
    return try {
        // Exceptions thrown while awaiting the response, other than cancellation, are returned as Async.Error
        val response = this.awaitResponse()
        // A successful status with a null body, such as an empty 204 response, is reported as an
        // error rather than a success.
        if (response.isSuccessful && response.body() != null) {
            Async.Success(response.body()!!)
        } else {
            Async.Error(HttpException(response))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Async.Error(e)
    }
}
